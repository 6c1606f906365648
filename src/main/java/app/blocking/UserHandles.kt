package app.blocking

import android.os.UserHandle

/** The UserHandle of the user with id [userId]. */
fun DeviceUtils.createUserHandle(userId: Int): UserHandle = userId.createUserHandle()
