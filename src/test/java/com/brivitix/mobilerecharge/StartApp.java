package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (not run by a plain {@code mvn test}: its name does not
 * end in Test). Starts the stub server and the stand-in network, registers the stand-in
 * contacts, launches LoginActivity and saves what the screen shows to target/start.png.
 *
 * <pre>mvn -q test -Dtest=StartApp</pre>
 *
 * Optionally {@code -Dstart.login=<mobile>:<pin>:<wallet 1|2>} (e.g. 9800000101:1234:1) also logs
 * in through the login screen and saves the home the login opens to target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.setUp();
        Activity login = AppTestSupport.launchLogin().get();
        File shot = save(login, new File("target/start.png"));
        System.out.println("StartApp: login screen saved to " + shot.getAbsolutePath());

        String spec = System.getProperty("start.login", "").trim();
        if (!spec.isEmpty()) {
            String[] f = spec.split(":");
            int wallet = f.length > 2 ? Integer.parseInt(f[2]) : LoginActivity.WALLET_RECHARGE;
            Activity home = AppTestSupport.loginToHome(f[0], f[1], wallet).get();
            shot = save(home, new File("target/start-home.png"));
            System.out.println("StartApp: " + home.getClass().getSimpleName() + " saved to " + shot.getAbsolutePath());
        }
    }

    /** Draws the activity's decor view into a PNG file. */
    static File save(Activity activity, File file) throws Exception {
        AppTestSupport.idle();
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
