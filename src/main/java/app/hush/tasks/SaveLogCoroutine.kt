package app.hush.tasks

import app.database.RuleDaoImpl
import app.database.WriteRuleFieldCallable
import app.pipeline.CollectUtils
import com.notification.hush.blocking_service.NotificationBlockingService

suspend fun saveLog(
    service: NotificationBlockingService,
    num: String,
    ts: Long) {
    val dao = service.getHushDao() as RuleDaoImpl
    // This is the same write as saveNumber's first step, but with flag 1 and no number save.
    CollectUtils.execute(dao.database, WriteRuleFieldCallable(dao, ts, num, 1))
}
