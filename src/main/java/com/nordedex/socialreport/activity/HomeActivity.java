/*
 * Shows the home menu and, on opening, loads the signed-in user's posts from the Graph API, then
 * each post's reactions and details, into the shared lists on BaseApplication. The posts request
 * runs first. Its callback clears the three lists, stores the posts and then starts two more
 * requests per post. The reactions and details lists therefore fill as replies arrive, in no set
 * order. Menu taps start a ranking screen or the policy pages, passing the choice as the FLAG
 * extra.
 */
package com.nordedex.socialreport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordedex.socialreport.BaseActvity;
import com.nordedex.socialreport.BaseApplication;
import com.nordedex.socialreport.R;
import com.nordedex.socialreport.adapter.HomeAdapter;
import com.nordedex.socialreport.interfaces.OnclickHomeAdapter;
import com.nordedex.socialreport.model.HomeBean;
import com.nordedex.socialreport.model.post.DataPostBean;
import com.nordedex.socialreport.model.post.PostBean;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.PostLikeBean;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The home menu. On opening it loads the user's posts, each post's reactions and each post's
 * details into BaseApplication, where the result screens read them. A failed request changes
 * nothing there.
 */
public class HomeActivity extends BaseActvity implements OnclickHomeAdapter {
    @BindView(R.id.listHome)
    RecyclerView listHome;
    /**
     * Read when the activity is built; Android runs the Application's onCreate before any
     * activity, so this is not null.
     */
    private BaseApplication baseApplication = BaseApplication.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Rows 0 and 5, the header and the blank row, show no entry of their own.
        HomeAdapter homeAdapter = new HomeAdapter(this, Arrays.asList(
                new HomeBean(0, null),
                new HomeBean(R.mipmap.ic_ribbon_red, "Who like me most"),
                new HomeBean(R.mipmap.ic_ribbon_blue, "My top posts"),
                new HomeBean(R.mipmap.ic_ribbon_green, "Most liked posts"),
                new HomeBean(R.mipmap.ic_ribbon_gray, "Most commended posts"),
                new HomeBean(0, null),
                new HomeBean(R.mipmap.ic_policy, "Policy")));
        homeAdapter.setOnclickHomeAdapter(this);
        listHome.setLayoutManager(new LinearLayoutManager(this));
        listHome.setAdapter(homeAdapter);
        // Runs on every onCreate, so a recreated home screen reloads and replaces the lists.
        loadPosts();
    }

    @Override
    public void onClickItemHome(int currentPosistion) {
        // Row 6 reuses the launcher screen with FLAG 1 for the policy pages. The ranking rows pass
        // their position as FLAG, so ResultActivity gets 1 for who likes me most up to 4 for most
        // commended posts.
        if (currentPosistion == 6) {
            startActivity(new Intent(this, MainActivity.class).putExtra("FLAG", 1));
        } else {
            startActivity(new Intent(this, ResultActivity.class).putExtra("FLAG", currentPosistion));
        }
    }

    private void loadPosts() {
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/posts", null, HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        if (response.getJSONObject() == null) {
                            return;
                        }
                        DataPostBean dataPostBean = new Gson().fromJson(response.getJSONObject().toString(), DataPostBean.class);
                        // Clearing all three before refilling stops a reload from doubling them;
                        // the old reactions and details are refetched below.
                        baseApplication.getListPostBean().clear();
                        baseApplication.getListPostLike().clear();
                        baseApplication.getListPostDetail().clear();
                        baseApplication.getListPostBean().addAll(dataPostBean.getData());
                        // Only the posts in this one reply are used, and each gets its own
                        // reactions and details request: three posts mean six more requests.
                        for (PostBean postBean : dataPostBean.getData()) {
                            loadReactions(postBean.getId());
                            loadDetail(postBean.getId());
                        }
                    }
                }).executeAsync();
    }

    private void loadReactions(final String postID) {
        Bundle paramsReact = new Bundle();
        // summary=total_count asks for the reaction total, and limit 10000 lets one reply list up
        // to 10000 reactions.
        paramsReact.putString("summary", "total_count");
        paramsReact.putString("limit", "10000");
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + postID + "/reactions", paramsReact, HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        if (response.getJSONObject() == null) {
                            return;
                        }
                        PostLikeBean postLikeBean = new Gson().fromJson(response.getJSONObject().toString(), PostLikeBean.class);
                        // The reply names no post, so the bean is tagged here with the post id;
                        // readers match reactions to posts by this id, since replies come back in
                        // any order.
                        postLikeBean.setId(postID);
                        baseApplication.getListPostLike().add(postLikeBean);
                    }
                }).executeAsync();
    }

    private void loadDetail(String postID) {
        Bundle parameters = new Bundle();
        // likes.summary(true) and comments.summary(true) add the totals that the likes and
        // comments edges of PostDetail carry in their summary.
        parameters.putString("fields", "id,message,full_picture,created_time,likes.summary(true),comments.summary(true)");
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + postID, parameters, HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        if (response.getJSONObject() == null) {
                            return;
                        }
                        baseApplication.getListPostDetail().add(new Gson().fromJson(response.getJSONObject().toString(), PostDetail.class));
                    }
                }).executeAsync();
    }
}
