/*
 * Drives the app end to end under Robolectric through AppRun, which launches, signs in, opens
 * screens and waits for requests. setUp resets sign-in and the request log, so each test starts
 * clean. The rankings are checked against the sample counts, including replies that arrive late or
 * out of order. The ad test follows the interstitial schedule read from the control settings.
 */
package com.nordedex.socialreport;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.nordedex.socialreport.activity.HomeActivity;
import com.nordedex.socialreport.activity.MainActivity;
import com.nordedex.socialreport.activity.ResultActivity;
import com.nordedex.socialreport.model.ads.ControlAppTarget;
import com.nordedex.socialreport.model.post.PostBean;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.PostLikeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test a job of the app, each from the launcher screen, against the Graph stand-in and its
 * sample data: Eva reacted twice and commented twice (450 points), Carl reacted three times and
 * commented once (405), Gus 1 and 1 (225), Anna 1 and 0 (90).
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Each expected post row ends in the post's time and text, joined by " | " as AppRun.describe
     * joins texts.
     */
    private static final String POST_1 = "2026-11-02T08:15:00+0000 | First day at the new job";
    private static final String POST_2 = "2026-11-08T14:40:00+0000 | Sunday walk by the lake";
    /**
     * The third post's detail holds a null message, so its row shows a placeholder text instead.
     */
    private static final String POST_3 = "2026-11-20T19:05:00+0000 | No content";

    @Before
    public void setUp() throws Exception {
        AppRun.startGraph();
    }

    @Test
    public void introPagesShowFourTexts() {
        // Launch passes no FLAG, so the pager gets 0 and shows the intro pages.
        assertEquals(Arrays.asList("Connect your facebook profile", "Know who interested in you",
                "Check your most popular posts", "Let's go!"), AppRun.pages(AppRun.launch()));
    }

    @Test
    public void signInAsksForPostsAndOpensHome() {
        AppRun.signIn(AppRun.launch());
        // The permission comes from the request in onLogin; the profile name comes from the sample
        // data.
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("user_posts"));
        assertEquals("Anna Berg", Profile.getCurrentProfile().getName());
    }

    @Test
    public void homeShowsTheProfileAndOpensEachRow() {
        HomeActivity home = AppRun.signIn(AppRun.launch());
        List<View> rows = AppRun.rows(home.findViewById(R.id.listHome));
        // Binding the header starts the cover request, so the test waits before it checks the
        // request log.
        AppRun.settle();
        // Row 0 shows the profile name, and row 5, the blank row, shows no text.
        assertEquals(Arrays.asList("Anna Berg", "Who like me most", "My top posts", "Most liked posts",
                "Most commended posts", "", "Policy"), describe(rows));
        assertTrue(AppRun.server.requests.contains("/v3.2//me?access_token=stand-in-token&fields=cover&format=json&sdk=android"));
        // Rows 1 to 4 each start ResultActivity with their own position as FLAG.
        for (int row = 1; row <= 4; row++) {
            rows.get(row).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row, intent.getIntExtra("FLAG", 0));
        }
    }

    @Test
    public void homeLoadsPostsReactionsAndDetails() {
        AppRun.signIn(AppRun.launch());
        BaseApplication app = BaseApplication.getInstance();
        List<String> posts = new ArrayList<>();
        for (PostBean post : app.getListPostBean()) {
            posts.add(post.getId());
        }
        TreeSet<String> likes = new TreeSet<>();
        for (PostLikeBean like : app.getListPostLike()) {
            // Each entry reads as post id, summary total and listed reaction count; the two counts
            // agree in this data.
            likes.add(like.getId() + " " + like.getSumary().getTotal_count() + " " + like.getData().size());
        }
        TreeSet<String> details = new TreeSet<>();
        for (PostDetail detail : app.getListPostDetail()) {
            details.add(detail.getId() + " " + detail.getLikes().getSumary().getTotal_count() + " " + detail.getComments().getSumary().getTotal_count() + " " + detail.getMessage());
        }
        // Posts keep reply order. Reactions and details are compared as sorted sets because their
        // replies arrive in any order, and the likes edge counts apart from reactions: post 1001_1
        // has 1 like but 2 reactions.
        assertEquals(Arrays.asList("1001_1", "1001_2", "1001_3"), posts);
        assertEquals(new TreeSet<>(Arrays.asList("1001_1 2 2", "1001_2 4 4", "1001_3 1 1")), likes);
        assertEquals(new TreeSet<>(Arrays.asList("1001_1 1 3 First day at the new job", "1001_2 3 0 Sunday walk by the lake", "1001_3 0 1 null")), details);
    }

    @Test
    public void whoLikeMeMostRanksPeopleByPointsAfterTheWait() {
        ResultActivity result = ranking(1).get();
        RecyclerView list = result.findViewById(R.id.listResult);
        // Right after opening, the list has no adapter; the ranking appears only after the main
        // looper has idled for three seconds.
        assertNull(list.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<View> rows = AppRun.rows(list);
        // The expected points fit 90 per reaction and 135 per comment. Two of each give 180 + 270
        // = 450, and three reactions with one comment give 270 + 135 = 405.
        assertEquals(Arrays.asList("1 | Eva Fors | 450 Points", "2 | Carl Dahl | 405 Points", "3 | Gus Holm | 225 Points",
                "4 | Anna Berg | 90 Points"), describe(rows));
        List<Integer> ribbons = new ArrayList<>();
        for (View row : rows) {
            ribbons.add(shadowOf(((ImageView) row.findViewById(R.id.imgFlag)).getDrawable()).getCreatedFromResId());
        }
        // Places 1 to 4 get the red, blue, green and gray ribbons, the same icons as the home menu
        // rows.
        assertEquals(Arrays.asList(R.mipmap.ic_ribbon_red, R.mipmap.ic_ribbon_blue, R.mipmap.ic_ribbon_green, R.mipmap.ic_ribbon_gray), ribbons);
        assertEquals(View.GONE, result.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void whoLikeMeMostCountsCommentsThatComeAfterTheWait() {
        HomeActivity home = AppRun.signIn(AppRun.launch());
        // Holds every request sent from here on, so the ranking screen's replies arrive only after
        // its three-second wait has passed.
        List<Runnable> comments = AppRun.hold();
        ResultActivity result = AppRun.open(home, 1, ResultActivity.class).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.send(comments);
        // The extra second lets the screen redraw from the late replies, and the totals must match
        // the on-time case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("1 | Eva Fors | 450 Points", "2 | Carl Dahl | 405 Points", "3 | Gus Holm | 225 Points",
                "4 | Anna Berg | 90 Points"), describe(AppRun.rows(result.findViewById(R.id.listResult))));
    }

    @Test
    public void myTopPostsRankByLikesAndCommentsThenShowReactions() {
        ResultActivity result = ranking(2).get();
        assertEquals("My top posts", AppRun.describe(result.findViewById(R.id.tvTitle)));
        List<View> rows = AppRun.rows(result.findViewById(R.id.listResult));
        // Before its reactions reply arrives, the first row shows the likes total from the post's
        // details.
        assertEquals("1 | 1 Likes 3 Comments | " + POST_1, AppRun.describe(rows.get(0)));
        AppRun.settle();
        // The rank follows likes plus comments from the details: 1 + 3 = 4, 3 + 0 = 3 and 0 + 1 =
        // 1. The rows then show the reaction counts fetched for each row.
        assertEquals(Arrays.asList("1 | 2 Reactions 3 Comments | " + POST_1, "2 | 4 Reactions 0 Comments | " + POST_2,
                "3 | 1 Reactions 1 Comments | " + POST_3), describe(rows));
        // Position 1 must keep the second post's reactions even though the first post's reply
        // arrives last.
        assertEquals("2 | 4 Reactions 0 Comments | " + POST_2, rebound(result.findViewById(R.id.listResult)));
    }

    @Test
    public void mostLikedPostsRankByReactions() {
        ResultActivity result = ranking(3).get();
        assertEquals("Most liked posts", AppRun.describe(result.findViewById(R.id.tvTitle)));
        List<View> rows = AppRun.rows(result.findViewById(R.id.listResult));
        AppRun.settle();
        // The rank follows the reaction totals 4, 2 and 1.
        assertEquals(Arrays.asList("1 | 4 Reacts | " + POST_2, "2 | 2 Reacts | " + POST_1, "3 | 1 Reacts | " + POST_3), describe(rows));
        // Position 1 is the first post, with 2 reactions, and the reply for position 0, which
        // arrives last, must not overwrite it.
        assertEquals("2 | 2 Reacts | " + POST_1, rebound(result.findViewById(R.id.listResult)));
    }

    @Test
    public void mostCommendedPostsRankByComments() {
        ResultActivity result = ranking(4).get();
        assertEquals("Most commended posts", AppRun.describe(result.findViewById(R.id.tvTitle)));
        List<View> rows = AppRun.rows(result.findViewById(R.id.listResult));
        // The comment totals 3, 1 and 0 come straight from the details, so this test does not
        // wait.
        assertEquals(Arrays.asList("1 | 3 Comments | " + POST_1, "2 | 1 Comments | " + POST_3, "3 | 0 Comments | " + POST_2), describe(rows));
    }

    @Test
    public void policyPagesShowThreeTexts() {
        HomeActivity home = AppRun.signIn(AppRun.launch());
        // Row 6 reopens the launcher screen with FLAG 1, which shows the policy pages instead of
        // the intro.
        MainActivity policy = AppRun.open(home, 6, MainActivity.class).get();
        assertEquals(Arrays.asList("All your Facebook information is in your device and will be erased when you close app, we DO NOT collect any data.",
                "If you need support, email us: support@example.com", "Thank you xD "), AppRun.pages(policy));
    }

    @Test
    public void bannerShowsAndInterstitialFollowsItsSchedule() {
        ControlAppTarget target = BaseApplication.getInstance().getControlAppParse().getTarget();
        HomeActivity home = AppRun.signIn(AppRun.launch());
        // The calls share one clock that idleFor only moves forward. Closing at (start − 1) s
        // gives 0 interstitials, 2 s more gives 1, (delay − 1) s more still gives 1, and 2 s more
        // gives 2.
        assertEquals(0, adsAfterClosing(home, target.getTargetInterStart() - 1));
        assertEquals(1, adsAfterClosing(home, 2));
        assertEquals(1, adsAfterClosing(home, target.getTargetInterDelay() - 1));
        assertEquals(2, adsAfterClosing(home, 2));
        // Interstitials are counted through toasts reading Ad.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesTheResultScreen() {
        ResultActivity result = ranking(4).get();
        result.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
    }

    /** Signs in and opens one ranking from the home menu. */
    private static ActivityController<ResultActivity> ranking(int row) {
        return AppRun.open(AppRun.signIn(AppRun.launch()), row, ResultActivity.class);
    }

    /** Opens a ranking with its banner, closes it after some seconds and counts the interstitials shown so far. */
    private static int adsAfterClosing(HomeActivity home, int seconds) {
        // Row 3 opens a ranking, and its banner container must show the ad.
        ActivityController<ResultActivity> result = AppRun.open(home, 3, ResultActivity.class);
        assertEquals("Ad", AppRun.describe(result.get().findViewById(R.id.layoutAds)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        result.get().findViewById(R.id.imgBack).performClick();
        // The screen goes through pause, stop and destroy before idling, so any interstitial due
        // on closing shows before the count.
        result.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.shownToastCount();
    }

    /** A row bound to the first post and, as the list scrolls, to the second before the first reply; the second reply comes first. */
    @SuppressWarnings("unchecked")
    private static String rebound(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder of view type 0 is reused for two positions, as a scrolling list reuses rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // Holding keeps both rows' replies unsent until both binds are done.
        List<Runnable> replies = AppRun.hold();
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // Reversed, the reply for position 1 runs first and the reply for position 0, now stale,
        // comes last.
        Collections.reverse(replies);
        AppRun.send(replies);
        return AppRun.describe(holder.itemView);
    }

    private static List<String> describe(List<View> rows) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(AppRun.describe(row));
        }
        return texts;
    }
}
