/*
 * Adds the chat library's four chat screens to ARouter's route table. ARouter reaches this group
 * through the "chat" entry of ARouter$$Root$$chatframework and calls loadInto the first time a
 * path of the group is asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvevia.chatframework.BrowserImageActivity;
import com.evvevia.chatframework.InputRedPackageActivity;
import com.evvevia.chatframework.SingleChatActivity;
import com.evvevia.chatframework.VideoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route group "chat" of the chat library, in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps the capitals of its @Route path, while the path stored in the RouteMeta is
    // lower-case; no screen declares typed extras, so the parameter map is null.
    atlas.put("/chat/BrowserImageActivity", RouteMeta.build(RouteType.ACTIVITY, BrowserImageActivity.class, "/chat/browserimageactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/InputRedPackageActivity", RouteMeta.build(RouteType.ACTIVITY, InputRedPackageActivity.class, "/chat/inputredpackageactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/SingleChatActivity", RouteMeta.build(RouteType.ACTIVITY, SingleChatActivity.class, "/chat/singlechatactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/chat/videoactivity", "chat", null, -1, -2147483648));
  }
}
