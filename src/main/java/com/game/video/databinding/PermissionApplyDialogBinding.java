/*
 * Binds the permission-request dialog layout. inflate builds the tree from
 * R.layout.permission_apply_dialog and passes it to bind. bind looks up eight required children in
 * order: the cancel and ok text views, the camera and rom icons, their two RelativeLayout rows,
 * and the name and rom-name texts. The first missing id ends the lookup with a
 * NullPointerException naming it. The two button ids come from a different R class than the other
 * six, so those two lookups succeed only when that class's id values match the inflated layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.permission_apply_dialog.
 */
public final class PermissionApplyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are TextViews, so any click handling is attached to these text views directly.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView icRom;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlRom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRomName;

  private PermissionApplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView icCamera,
      @NonNull ImageView icRom, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlRom,
      @NonNull TextView tvName, @NonNull TextView tvRomName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.icCamera = icCamera;
    this.icRom = icRom;
    this.rlCamera = rlCamera;
    this.rlRom = rlRom;
    this.tvName = tvName;
    this.tvRomName = tvRomName;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout parameters without adding
    // it. Adding happens just below, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionApplyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps to one shared error path. id is reassigned before every search, so
    // it names the view that was not found. For example, if rl_rom is missing, the six earlier
    // lookups have succeeded, id equals R.id.rl_rom, and tv_name and tv_rom_name are never
    // searched.
    missingId: {
      id = com.cd.ksh.hwcy.R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.cd.ksh.hwcy.R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      ImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.ic_rom;
      ImageView icRom = ViewBindings.findChildViewById(rootView, id);
      if (icRom == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_rom;
      RelativeLayout rlRom = ViewBindings.findChildViewById(rootView, id);
      if (rlRom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rom_name;
      TextView tvRomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException after all eight children are found.
      return new PermissionApplyDialogBinding((LinearLayout) rootView, btnCancel, btnOk, icCamera,
          icRom, rlCamera, rlRom, tvName, tvRomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
