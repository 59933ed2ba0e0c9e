package com.cybenor.adsview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows the image at a URL in an ImageView: downloaded on a thread the first time, kept in memory
 * after that. Rows are recycled, so a download is set only on a view that still waits for its url.
 */
public class ImageLoader {

    private static Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    private Map<ImageView, String> views = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private Handler handler;

    public ImageLoader(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        views.put(imageView, url);
        Bitmap bitmap = cache.get(url);
        imageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            return;
        }
        new Thread() {
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    final Bitmap downloaded = BitmapFactory.decodeStream(in);
                    in.close();
                    cache.put(url, downloaded);
                    handler.post(new Runnable() {
                        public void run() {
                            if (url.equals(views.get(imageView))) {
                                imageView.setImageBitmap(downloaded);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
