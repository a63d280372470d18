package com.app.thecloset;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches it in Robolectric against the shop server replacement, prints the
 * texts on screen and saves a screenshot to target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Shop server replacement at " + System.getProperty("shop.server"));
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor("home data", () -> AppDriver.texts(main.getWindow().getDecorView()).size() > 8);
        View root = main.getWindow().getDecorView();
        try { // images load in the background; the start goes on without them after a while
            AppDriver.waitFor("images", () -> {
                android.widget.ImageView image = root.findViewById(R.id.imgProduct);
                return image != null && image.getDrawable() != null;
            });
        } catch (AssertionError e) {
            System.out.println("(images not loaded yet)");
        }
        System.out.println("Texts on screen (" + main.getClass().getSimpleName() + "):");
        for (String t : AppDriver.texts(root)) System.out.println("  " + t);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
