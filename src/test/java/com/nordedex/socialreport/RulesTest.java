/*
 * Checks the three ranking comparators' orders, and how the result and home screens behave at the
 * edges: no data, a FLAG the result screen does not know, no network, every Graph request failing,
 * and ad control settings cleared. The screen tests drive the app through AppRun's launch, signIn
 * and open helpers, and read the views through AppRun.describe.
 */
package com.nordedex.socialreport;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.nordedex.socialreport.activity.HomeActivity;
import com.nordedex.socialreport.activity.ResultActivity;
import com.nordedex.socialreport.model.ComparatorCountLike;
import com.nordedex.socialreport.model.CountLike;
import com.nordedex.socialreport.model.postdetail.ComparatorTopPost;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.PostLikeBean;
import com.nordedex.socialreport.model.postlike.PostLikeBeanComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules and branches that the jobs rest on: the rankings' orders, empty data, a FLAG outside
 * 1 to 4, no network, failed requests and no ad control settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Gson reads leniently here, so the single-quoted JSON in the comparator test parses.
     */
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        AppRun.startGraph();
    }

    @Test
    public void comparatorsPutTheHighestFirstAndCountAMissingSummaryAsZero() {
        // Post a has a likes object with no summary, b has no likes at all, and c has 2 likes; the
        // expected order c a b needs a missing likes object or summary to count as zero instead of
        // failing.
        List<PostDetail> details = Arrays.asList(
                gson.fromJson("{'id':'a','likes':{},'comments':{'summary':{'total_count':1}}}", PostDetail.class),
                gson.fromJson("{'id':'b','comments':{}}", PostDetail.class),
                gson.fromJson("{'id':'c','likes':{'summary':{'total_count':2}},'comments':{}}", PostDetail.class));
        details.sort(new ComparatorTopPost());
        assertEquals("c a b", details.get(0).getId() + " " + details.get(1).getId() + " " + details.get(2).getId());

        List<PostLikeBean> likes = Arrays.asList(gson.fromJson("{'id':'a'}", PostLikeBean.class),
                gson.fromJson("{'id':'b','summary':{'total_count':3}}", PostLikeBean.class),
                gson.fromJson("{'id':'c','summary':{'total_count':1}}", PostLikeBean.class));
        // Bean a carries no summary and must sort last, after 3 and 1.
        likes.sort(new PostLikeBeanComparator());
        assertEquals("b c a", likes.get(0).getId() + " " + likes.get(1).getId() + " " + likes.get(2).getId());

        // A comment weighs 135 points, a reaction 90: two comments equal three reactions.
        ComparatorCountLike points = new ComparatorCountLike();
        // 3 reactions × 90 = 270 and 2 comments × 135 = 270, so the comparator reports a tie.
        assertEquals(0, points.compare(new CountLike(null, 3, 0), new CountLike(null, 0, 2)));
        // 1 reaction and 1 comment score 225, and 2 reactions score 180; -1 means the higher score
        // sorts first.
        assertEquals(-1, points.compare(new CountLike(null, 1, 1), new CountLike(null, 2, 0)));
    }

    @Test
    public void emptyDataAttachesAListOnlyToMostLikedAndAnUnknownFlagShowsNothing() {
        // With no data only FLAG 3 gets an adapter, and it is empty; FLAG 2 and 4 leave the list
        // without one.
        assertNull(result(2).getAdapter());
        assertEquals(0, result(3).getAdapter().getItemCount());
        assertNull(result(4).getAdapter());
        // 5 is outside 1 to 4, so the screen gets no adapter and an empty title.
        RecyclerView unknown = result(5);
        assertNull(unknown.getAdapter());
        assertEquals("", AppRun.describe(unknown.getRootView().findViewById(R.id.tvTitle)));
    }

    @Test
    public void homeAsksForNoCoverWithoutANetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = AppRun.signIn(AppRun.launch());
        View header = AppRun.rows(home.findViewById(R.id.listHome)).get(0);
        // Lets pending work finish before the header and the request log are read.
        AppRun.settle();
        assertEquals("Anna Berg", AppRun.describe(header));
        // The server logs each query decoded, so asking for the cover field would show as
        // fields=cover.
        for (String request : AppRun.server.requests) {
            assertFalse(request, request.contains("fields=cover"));
        }
    }

    @Test
    public void failedRequestsKeepWhatTheScreensShow() throws Exception {
        AppRun.signIn(AppRun.launch());
        int closed;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The network drops: every request from now on fails.
        FacebookSdk.setFacebookDomain("localhost:" + closed);
        // Every request from this new home screen fails, yet the header and the three post details
        // that BaseApplication holds from the sign-in must remain.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View header = AppRun.rows(home.findViewById(R.id.listHome)).get(0);
        AppRun.settle();
        assertEquals("Anna Berg", AppRun.describe(header));
        assertEquals(3, BaseApplication.getInstance().getListPostDetail().size());
        RecyclerView likeMe = AppRun.open(home, 1, ResultActivity.class).get().findViewById(R.id.listResult);
        // The points ranking fills in only after a 3 s wait, so the looper is moved on that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Carl Dahl's 270 points come from data loaded before the network dropped.
        assertEquals("1 | Carl Dahl | 270 Points", AppRun.describe(AppRun.rows(likeMe).get(0)));
        for (int row = 2; row <= 3; row++) {
            View first = AppRun.rows(AppRun.open(home, row, ResultActivity.class).get().findViewById(R.id.listResult)).get(0);
            AppRun.settle();
            assertEquals(row == 2 ? "1 | 1 Likes 3 Comments | 2026-11-02T08:15:00+0000 | First day at the new job" : "1 | 4 Reacts",
                    AppRun.describe(first));
        }
    }

    @Test
    public void noAdControlSettingsShowNoAds() throws Exception {
        // Clears the private ad control settings on the application object by reflection, as if
        // they had never loaded.
        Field control = BaseApplication.class.getDeclaredField("controlAppParse");
        control.setAccessible(true);
        control.set(BaseApplication.getInstance(), null);
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("FLAG", 3)).setup();
        assertEquals("", AppRun.describe(result.get().findViewById(R.id.layoutAds)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        result.pause().stop().destroy();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The list of a result screen opened with a FLAG while BaseApplication holds no data. */
    private static RecyclerView result(int flag) {
        // setup() takes the activity through create, start and resume, so the list is in place
        // when it returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("FLAG", flag);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get().findViewById(R.id.listResult);
    }
}
