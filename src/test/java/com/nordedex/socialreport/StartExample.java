package com.nordedex.socialreport;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordedex.socialreport.activity.HomeActivity;
import com.nordedex.socialreport.activity.MainActivity;
import com.nordedex.socialreport.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the app from its launcher screen under Robolectric, against the Graph
 * stand-in on the data file named by graph.data, and prints what each screen shows. It is left
 * out of the test run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        AppRun.startGraph();
        MainActivity main = AppRun.launch();
        print("Launcher", main, AppRun.pages(main));
        HomeActivity home = AppRun.signIn(main);
        print("Home", home, AppRun.rows(home.findViewById(R.id.listHome)));
        for (int row = 1; row <= 4; row++) {
            ActivityController<ResultActivity> result = AppRun.open(home, row, ResultActivity.class);
            // Who like me most counts after a 3 s wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            RecyclerView list = result.get().findViewById(R.id.listResult);
            print(AppRun.describe(result.get().findViewById(R.id.tvTitle)), result.get(), AppRun.rows(list));
            result.get().findViewById(R.id.imgBack).performClick();
            result.pause().stop().destroy();
        }
        MainActivity policy = AppRun.open(home, 6, MainActivity.class).get();
        print("Policy", policy, AppRun.pages(policy));
        AppRun.server.stop();
    }

    private static void print(String title, Activity screen, Iterable<?> rows) {
        AppRun.settle();
        System.out.println("== " + title + " (" + screen.getClass().getSimpleName() + ")");
        for (Object row : rows) {
            System.out.println("   " + (row instanceof View ? AppRun.describe((View) row) : row));
        }
    }
}
