/*
 * The app's host here: Robolectric stands in for an Android device. It starts MainActivity through
 * create, start and resume, lets the asset install and the engine's configuration finish, then
 * prints what the screen shows.
 * Run it with the README's start command.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.elterio.calculator.R;
import com.elterio.calculator.activity.MainActivity;
import com.elterio.calculator.setup.AssetInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** Starts the app and waits, 10 s at the most, for the asset install and the engine's configuration. */
    public static MainActivity start() throws InterruptedException {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 1000 && (i == 0 || working()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Whether the asset install or an async task, such as the engine's configuration, still runs. */
    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof AssetInstaller && thread.isAlive()) {
                return true;
            }
        }
        return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0;
    }

    @Test
    public void run() throws InterruptedException {
        final MainActivity activity = start();
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Views shown:");
        print(activity, activity.findViewById(android.R.id.content), "  ");
        System.out.println("Menu:");
        final Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            System.out.println("  " + item.getTitle() + (item.isEnabled() ? "" : " (disabled)"));
        }
    }

    private static void print(final MainActivity activity, final View view, final String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "";
        if (!id.isEmpty()) {
            System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")" + (view.isEnabled() ? "" : " disabled"));
        }
        if (view instanceof ViewGroup && !id.equals("mathWidgetView")) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(activity, ((ViewGroup) view).getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
