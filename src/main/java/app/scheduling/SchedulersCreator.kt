/*
 * Supplies WorkManager's scheduler list. The first is a SystemJobScheduler built from the context,
 * database and configuration. The second is a GreedyScheduler that starts work through a
 * WorkLauncherImpl over the processor and task executor. Before returning, it enables
 * SystemJobService and logs that. The companion holds a single six-argument function reference for
 * code that expects the createSchedulers signature.
 */
package app.scheduling

import X1.J_2
import androidx.work.impl.Scheduler
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SchedulersCreator(p0: Int, p1: Class<*>, p2: String, p3: String, p4: Int) : FunctionReferenceImpl(p0, p1, p2, p3, p4), Function6<Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor, Any?> {

    override fun invoke(p1: Context, p2: Configuration, p3: TaskExecutor, p4: WorkDatabase, p5: Trackers, p6: Processor): List<Scheduler> {
        val pluginScheduler = SystemJobScheduler(p1, p4, p2)
        // JobScheduler can only start jobs through an enabled service component, so the service is
        // switched on together with the scheduler.
        androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(p1, SystemJobService::class.java, true)

        W1.w_2.d().a(X1.w_2.a, "Created SystemJobScheduler and enabled SystemJobService")
        // The system job scheduler is listed first and the greedy scheduler second.
        return J_2.y0(
            arrayOf<Scheduler>(
                pluginScheduler,
                androidx.work.impl.background.greedy.GreedyScheduler(
                    p1,
                    p2,
                    p5,
                    p6,
                    androidx.work.impl.WorkLauncherImpl(
                        p6, p3
                    ),
                    p3
                )
            )
        )
    }

    companion object {
        val CREATE_SCHEDULERS_REF = SchedulersCreator(
            6, J_2::class.java, "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;" +
                    "Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1
        )
    }
}
