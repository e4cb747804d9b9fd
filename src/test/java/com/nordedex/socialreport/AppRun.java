package com.nordedex.socialreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.nordedex.socialreport.activity.HomeActivity;
import com.nordedex.socialreport.activity.MainActivity;

import graphstub.GraphServer;
import graphstub.PhoneHttpsHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a person would under Robolectric: the Graph stand-in, the launcher screen, the
 * sign-in, the screens that the app opens, and waiting for the SDK's requests.
 */
public class AppRun {
    public static GraphServer server;
    private static ThreadPoolExecutor executor;

    /** Starts the Graph stand-in on the data file named by graph.data, once, and points the SDK at it, signed out. */
    public static void startGraph() throws Exception {
        if (server == null) {
            PhoneHttpsHandler.install();
            server = new GraphServer(new File(System.getProperty("graph.data")));
            executor = (ThreadPoolExecutor) FacebookSdk.getExecutor();
        }
        FacebookSdk.setExecutor(executor);
        FacebookSdk.setFacebookDomain("localhost:" + server.getPort());
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        server.requests.clear();
    }

    /** The launcher screen, as the phone starts it. */
    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps sign-in and returns the home screen that opens, with the user's data loaded. */
    public static HomeActivity signIn(MainActivity main) {
        main.findViewById(R.id.btnLogin).performClick();
        settle();
        return next(HomeActivity.class).get();
    }

    /** Taps a row of the home menu and opens the screen that it starts. */
    public static <T extends Activity> ActivityController<T> open(HomeActivity home, int row, Class<T> type) {
        rows(home.findViewById(R.id.listHome)).get(row).performClick();
        return next(type);
    }

    /** Opens the screen that the app started last, as the phone would, once its requests are answered. */
    public static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** Runs the main looper until the SDK's requests are answered and their callbacks have run. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            main.idle();
            quiet = executor.getActiveCount() == 0 && executor.getQueue().isEmpty() && main.isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("requests still open", 3, quiet);
    }

    /** Holds the SDK's requests from now on, unsent, as a slow network would, until send. */
    public static List<Runnable> hold() {
        List<Runnable> held = new ArrayList<>();
        FacebookSdk.setExecutor(held::add);
        return held;
    }

    /** Sends held requests in the given order, each answered before the next is sent. */
    public static void send(List<Runnable> requests) {
        FacebookSdk.setExecutor(executor);
        for (Runnable request : requests) {
            executor.execute(request);
            settle();
        }
    }

    /** Each row of a list, made and bound by the list's own adapter as the list does when it shows the row. */
    @SuppressWarnings("unchecked")
    public static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The texts of a paged screen, page by page. */
    public static List<String> pages(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            texts.add(describe(((Fragment) adapter.instantiateItem(pager, i)).getView()));
        }
        return texts;
    }

    /** The texts that a view shows, in layout order, joined by " | ". */
    public static String describe(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = describe(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" | ", texts);
    }
}
