/*
 * Shows one of four rankings, chosen by the integer "FLAG" extra, built from the post, like and
 * detail lists that the BaseApplication singleton holds. Flag 1 is the only asynchronous path. It
 * merges every liker across posts, sends one comments request per post, and then polls on the
 * main-thread handler until each request has answered. Only then does it count likes and comments
 * per person, sort them and bind the list. The other flags sort a ready list and bind an adapter
 * at once. The request callbacks and the polling runnable share countCommentsAnswered and
 * listComment, and onDestroy clears pending handler work before it may show an interstitial ad.
 */
package com.nordedex.socialreport.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordedex.socialreport.BaseActvity;
import com.nordedex.socialreport.BaseApplication;
import com.nordedex.socialreport.R;
import com.nordedex.socialreport.adapter.MostCommentAdapter;
import com.nordedex.socialreport.adapter.MostLikeAdapter;
import com.nordedex.socialreport.adapter.MostLikeMeAdapter;
import com.nordedex.socialreport.model.ComparatorCountLike;
import com.nordedex.socialreport.model.CountLike;
import com.nordedex.socialreport.model.comments.CommentBean;
import com.nordedex.socialreport.model.comments.Data;
import com.nordedex.socialreport.model.post.PostBean;
import com.nordedex.socialreport.model.postdetail.ComparatorComment;
import com.nordedex.socialreport.model.postdetail.ComparatorTopPost;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.DataLike;
import com.nordedex.socialreport.model.postlike.PostLikeBean;
import com.nordedex.socialreport.model.postlike.PostLikeBeanComparator;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResultActivity extends BaseActvity {
    private String TAG = ResultActivity.class.getName();
    @BindView(R.id.listResult)
    RecyclerView listResult;
    /**
     * Selects the ranking that handleResult builds; read once from the intent extras in onCreate.
     */
    private int FLAG;
    /**
     * The list that case 3 sorts in place and hands to MostLikeAdapter; it is whatever
     * getListPostLike returns.
     */
    private List<PostLikeBean> listClonePostLike = new ArrayList<>();
    private List<PostDetail> listPostDetail = new ArrayList<>();
    private BaseApplication baseApplication = BaseApplication.getInstance();
    private List<PostLikeBean> listPostLike = new ArrayList<>();
    /**
     * One entry per distinct liker, with counts starting at zero; only the delayed runnable of
     * case 1 fills the counts.
     */
    private List<CountLike> listCountLike = new ArrayList<>();
    /**
     * Distinct likers in first-seen order, built by the loop in case 1.
     */
    private List<DataLike> listDataLike = new ArrayList<>();
    /**
     * One CommentBean per successful comments response, in arrival order rather than post order.
     */
    private List<CommentBean> listComment = new ArrayList<>();

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;
    private List<PostBean> listPostBean = new ArrayList<>();

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Hides the progress bar; posted with zero delay once counting begins.
     */
    private Runnable runnable;
    private InterstitialAd interstitialAd;
    /**
     * Created during construction on the main thread, so everything posted to it runs on the UI
     * thread with the views and lists.
     */
    private Handler handler = new Handler();
    /**
     * Incremented by every comments callback, whether it succeeded or failed; the polling runnable
     * compares it with the number of posts.
     */
    private int countCommentsAnswered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        initAdmob(layoutAds);
        // The intent must carry extras. A missing "FLAG" key reads as 0, which matches no case, so
        // the list stays empty.
        FLAG = getIntent().getExtras().getInt("FLAG");
        handleResult(FLAG);
        // Loaded here and shown, if at all, from onDestroy.
        interstitialAd = loadInterAd();
    }

    /**
     * Flag 1 ranks people by likes and comments on the posts, 2 ranks top posts, 3 ranks posts by
     * reactions and 4 ranks posts by comments; any other value sets neither title nor list.
     */
    public void handleResult(int FLAG) {
        switch (FLAG) {
            case 1:
                tvTitle.setText("Who like me most");
                // Only case 1 shows the progress bar, since only it waits on network answers
                // before binding.
                progressBar.setVisibility(View.VISIBLE);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                };
                listPostBean = baseApplication.getListPostBean();
                listPostLike = baseApplication.getListPostLike();
                // Collects each person who liked any post once. Ids are matched ignoring case, via
                // checkExist.
                for (PostLikeBean postLikeBean : listPostLike) {
                    for (DataLike dataLike : postLikeBean.getData()) {
                        // This branch only saves a call, because checkExist already returns false
                        // on an empty list.
                        if (listDataLike.size() == 0) {
                            listDataLike.add(dataLike);
                        } else {
                            if (!checkExist(listDataLike, dataLike)) {
                                listDataLike.add(dataLike);
                            }
                        }
                    }
                }
                // Counts start at zero here and are filled only after all comment requests have
                // answered.
                for (DataLike dataLike : listDataLike) {
                    listCountLike.add(new CountLike(dataLike, 0, 0));
                }
                // Sends one asynchronous comments request per post. Each answer is counted, and each
                // one that succeeds appends one CommentBean to listComment.
                for (PostBean postBean : listPostBean) {
                    getCountComments(postBean.getId());
                }
                // Counts after three seconds, or later once every comment request has been
                // answered.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 5 posts and 4 answers at 3000 ms, the check repeats every
                        // 500 ms; a fifth answer at 3200 ms lets the 3500 ms check proceed. With
                        // no posts, 0 < 0 is false and counting starts at 3000 ms.
                        if (countCommentsAnswered < listPostBean.size()) {
                            handler.postDelayed(this, 500);
                            return;
                        }
                        // Posted rather than run directly, so the bar hides after this runnable
                        // finishes building the list.
                        handler.postDelayed(runnable, 0);
                        // For each person, a post's like data adds 1 for every entry with their
                        // id, and the same holds for comment data. For example, an id found in
                        // three posts' like data gives a count of 3.
                        for (int i = 0; i < listCountLike.size(); i++) {
                            for (PostLikeBean postLikeBean : listPostLike) {
                                for (DataLike dataLike : postLikeBean.getData()) {
                                    if (listCountLike.get(i).getDataLike().getId().equalsIgnoreCase(dataLike.getId())) {
                                        listCountLike.get(i).increaseCount();
                                    }
                                }
                            }
                            // Only ids already in listCountLike, which holds likers alone, gain
                            // comment counts.
                            for (CommentBean commentBean : listComment) {
                                for (Data dataComment : commentBean.getData()) {
                                    if (listCountLike.get(i).getDataLike().getId().equalsIgnoreCase(dataComment.getId())) {
                                        listCountLike.get(i).increaseCountCmt();
                                    }
                                }
                            }
                        }
                        // Sorted in place before the adapter receives the list, so the adapter
                        // positions are the ranks.
                        Collections.sort(listCountLike, new ComparatorCountLike());
                        MostLikeMeAdapter adapterLikeMe = new MostLikeMeAdapter(listCountLike, ResultActivity.this);
                        RecyclerView.LayoutManager layoutManagerLikeme = new LinearLayoutManager(ResultActivity.this);
                        listResult.setLayoutManager(layoutManagerLikeme);
                        listResult.setAdapter(adapterLikeMe);
                    }
                }, 3000);
                break;
            case 2:
                tvTitle.setText("My top posts");
                listPostDetail = baseApplication.getListPostDetail();
                // An empty detail list leaves the RecyclerView with no layout manager or adapter;
                // case 4 does the same.
                if (listPostDetail.size() > 0) {
                    Collections.sort(listPostDetail, new ComparatorTopPost());
                    // Mode 1 makes the adapter show likes and comments and then fetch reactions;
                    // case 4 passes 0 for comments only.
                    MostCommentAdapter mostCommentAdapter = new MostCommentAdapter(this, listPostDetail, 1);
                    RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
                    listResult.setLayoutManager(layoutManager1);
                    listResult.setAdapter(mostCommentAdapter);
                }
                break;
            case 3:
                tvTitle.setText("Most liked posts");
                listClonePostLike = baseApplication.getListPostLike();
                // Unlike cases 2 and 4, this case binds an adapter even when the list is empty,
                // giving zero rows.
                if (listClonePostLike.size() > 0) {
                    Collections.sort(listClonePostLike, new PostLikeBeanComparator());
                }
                MostLikeAdapter adapter = new MostLikeAdapter(this, listClonePostLike);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                listResult.setLayoutManager(layoutManager);
                listResult.setAdapter(adapter);
                break;
            case 4:
                tvTitle.setText("Most commended posts");
                listPostDetail = baseApplication.getListPostDetail();
                if (listPostDetail.size() > 0) {
                    Collections.sort(listPostDetail, new ComparatorComment());
                    MostCommentAdapter mostCommentAdapter = new MostCommentAdapter(this, listPostDetail, 0);
                    RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
                    listResult.setLayoutManager(layoutManager1);
                    listResult.setAdapter(mostCommentAdapter);
                }
                break;
        }
    }

    /**
     * Linear, case-insensitive id scan, so building the distinct list costs one scan per like. A
     * null list gives false.
     */
    private boolean checkExist(List<DataLike> listDataLike, DataLike dataLike) {
        if (listDataLike != null) {
            for (int i = 0; i < listDataLike.size(); i++) {
                if (listDataLike.get(i).getId().equalsIgnoreCase(dataLike.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for up to 10000 comments of one post, with a total_count summary. The parsed response
     * is appended to listComment only when the callback runs, and a failed one adds nothing.
     */
    public void getCountComments(String postID) {
        Bundle paramsComment = new Bundle();
        paramsComment.putString("summary", "total_count");
        paramsComment.putString("limit", "10000");
        new GraphRequest(AccessToken.getCurrentAccessToken(),
                "/" + postID + "/comments",
                paramsComment,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        /* handle the result */
                        countCommentsAnswered++;
                        // The counter rises before this check, so a failed request still counts
                        // toward ending the poll in handleResult.
                        if (response.getJSONObject() == null) {
                            return;
                        }
                        String comments = response.getJSONObject().toString();
                        Gson gson = new Gson();
                        // Only the parsed data entries are read later, when ids are matched in the
                        // counting loop.
                        CommentBean commentBean = gson.fromJson(comments, CommentBean.class);
                        listComment.add(commentBean);
                        Log.d(TAG + " REACTIONS: ", response.getJSONObject().toString());
                    }
                }
        ).executeAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed screen no longer waits to count.
        handler.removeCallbacksAndMessages(null);
        long currentTime = System.currentTimeMillis();
        // Seconds since the last ad was shown; for example, a timestamp 45,000 ms old gives 45.
        long time = (currentTime - baseApplication.getTimeStamp()) / 1000;
        if (baseApplication.getControlAppParse() != null) {
            // The first ad waits for targetInterStart seconds and sets firstShow; later ads wait
            // for targetInterDelay. Both reset the timestamp, and without control data no ad is
            // shown.
            if (!baseApplication.isFirstShow() && time > baseApplication.getControlAppParse().getTarget().getTargetInterStart()) {
                showInterAd(interstitialAd);
                baseApplication.setTimeStamp(currentTime);
                baseApplication.setFirstShow(true);
            } else if (time > baseApplication.getControlAppParse().getTarget().getTargetInterDelay() && baseApplication.isFirstShow()) {
                showInterAd(interstitialAd);
                baseApplication.setTimeStamp(currentTime);
            }
        }
    }

    @OnClick(R.id.imgBack)
    public void onBack() {
        // Finishing runs onDestroy, which is where the interstitial may appear.
        finish();
    }
}
