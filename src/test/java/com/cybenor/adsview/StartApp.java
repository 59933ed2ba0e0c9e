/*
 * Starts the app the way a launcher would and reports what its first screen shows: it sets up the
 * manifest's launcher activity, waits until that activity starts another, builds MainActivity from
 * that intent, then waits for the ads and an icon. Each visible row's texts are printed on one
 * line and the drawn window is saved as a PNG.
 */
package com.cybenor.adsview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric against the server that server_url names (start the
 * stand-in first, see README). Not part of `mvn test`: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so whichever activity is declared as launcher is
        // the one run.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Intent next = null;
        // No time limit: the loop ends only once the first activity starts another.
        while (next == null) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = main.findViewById(R.id.list);
        // The last laid-out row's photo is awaited too, so the screen is drawn after that row's
        // icon has arrived.
        StubServer.waitFor(() -> list.getAdapter() instanceof LazyAdapter && list.getChildCount() > 0
                && ((ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.photo)).getDrawable() != null);

        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            // The row's second child is expected to hold the TextViews; their texts are joined
            // with " | ".
            ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
            for (int j = 0; j < texts.getChildCount(); j++) {
                row.append(j == 0 ? "" : " | ").append(((TextView) texts.getChildAt(j)).getText());
            }
            System.out.println(row);
        }

        View screen = main.getWindow().getDecorView();
        // The decor view's size follows the w360dp-h740dp qualifiers, applied when the activity
        // was laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }
}
