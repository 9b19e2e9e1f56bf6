/*
 * Service that logs its creation and destruction under the "destroy" tag and calls stopSelf when
 * the app's task is removed, so the service ends with the task rather than keep running.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

class MyService : Service() {
    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }


    override fun onCreate() {
        super.onCreate()

        Log.i("destroy", "MyService-start")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy", "MyService-destroy")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.i("destroy", "MyService-task stop")
        stopSelf()
    }

}
