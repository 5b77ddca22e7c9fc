package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.game.video.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route group "start" of the app, the chat library's host: its main screen, which the chat opens
 * for a box card. In the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$start implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/start/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/start/mainactivity", "start", null, -1, -2147483648));
  }
}
