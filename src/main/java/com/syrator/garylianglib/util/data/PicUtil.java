package com.syrator.garylianglib.util.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows (the invite poster) as a JPEG picture.
 */
public class PicUtil {

    /**
     * Draws the view into a bitmap and writes it as NAME.jpg in the app's pictures folder; the
     * handler then gets a message whose obj is the file's path (nothing is sent when writing fails).
     */
    public static void saveMyBitmap(View view, String name, Handler handler) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = view.getContext().getFilesDir();
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Message msg = Message.obtain(handler);
        msg.obj = file.getAbsolutePath();
        msg.sendToTarget();
    }
}
