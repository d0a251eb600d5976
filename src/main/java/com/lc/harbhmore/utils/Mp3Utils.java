package com.lc.harbhmore.utils;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class Mp3Utils {

    // 播放音效 from assets; the sound is only a cue, so a failure to play leaves the flow going on
    public static void playAddCar(Activity activity, String name) {
        try {
            AssetFileDescriptor fd = activity.getAssets().openFd(name);
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
