/*
 * Starts LaunchActivity and advances the main looper in 100 ms steps until the launcher starts
 * another activity, which must be NavigationActivity. It then builds NavigationActivity from that
 * same intent and lets two seconds of looper time pass. Next it collects and prints every visible,
 * non-empty text through printTexts, checks the first destination, and writes the drawn window to
 * a PNG file.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here (the README's start command runs this class): the launcher activity
 * starts, shows its splash, and hands on to the main screen, whose texts are printed and whose picture is written to
 * target/screenshot.png.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = null;
        // At most 100 steps of 100 ms, about ten seconds of looper time, for the splash to hand
        // on; if nothing starts, next stays null and the following line throws.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        // Reusing the launcher's intent passes on whatever extras it set for the main screen.
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        printTexts(root, texts);
        // A fresh install opens on the intro video, full screen without the tabs.
        assertEquals(com.notification.hush.R.id.demo_video, main.getNavController().getCurrentDestination().getId());
        // The bitmap takes the size of the laid-out decor view; the NATIVE graphics mode lets
        // drawing into it produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        // Opening the stream fails unless the target directory already exists under the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view, List<String> texts) {
        // A view that isn't visible is skipped together with all of its children, so only visible
        // text is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion is depth-first in child order, so each parent's text comes before its
            // children's.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), texts);
        }
    }
}
