package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvevia.chatframework.forum.ForumDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route group "main" of the chat library's forum, in the form ARouter's annotation processor
 * generates (forumId is @Autowired, a String).
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/ForumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ForumDetailActivity.class, "/main/forumdetailactivity", "main", new java.util.HashMap<String, Integer>(){{put("forumId", 8); }}, -1, -2147483648));
  }
}
