/*
 * Takes path, type and processId from each start intent and runs ProcessManager.processImage for
 * them on a new thread per start, so jobs can overlap.
 */
package com.example.zqyears_java.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.zqyears_java.manager.ProcessManager;

/**
 * Processes one picture per start: the "path" image with the processing "type", under the caller's
 * "processId". ProcessManager makes the history row and posts the result event; the work runs off
 * the main thread and the service stops once no start is left.
 */
public class GetPictureService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String path = intent.getStringExtra("path");
        int type = intent.getIntExtra("type", 0);
        String processId = intent.getStringExtra("processId");
        new Thread(() -> {
            // subType 0 and id -1: one result, into a new history row.
            ProcessManager.processImage(processId, type, 0, path, -1);
            // stopSelf with this startId is ignored if a newer start has arrived, so an older job
            // finishing does not end a newer one.
            stopSelf(startId);
        }).start();
        // If the process is killed, pending starts are not redelivered.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
