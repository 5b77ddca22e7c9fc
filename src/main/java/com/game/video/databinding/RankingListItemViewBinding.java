/*
 * Binds a single ranking row. inflate builds the tree from R.layout.ranking_list_item_view and
 * hands it to bind, which looks up the head image and then the name, ranking and red-count texts.
 * If any of the four is missing, bind throws a NullPointerException naming the first absent id.
 * Otherwise it returns a binding holding the RelativeLayout root and the four views as final
 * fields.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.ranking_list_item_view.
 */
public final class RankingListItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRedCount;

  private RankingListItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull TextView tvRedCount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvRedCount = tvRedCount;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Attaching is a separate
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.ranking_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single error path. id names the view whose
    // search failed. For example, if only tv_red_count is missing, the first three lookups
    // succeed, and the message is built from R.id.tv_red_count.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException after all four children are found.
      return new RankingListItemViewBinding((RelativeLayout) rootView, ivHead, tvName, tvRanking,
          tvRedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
