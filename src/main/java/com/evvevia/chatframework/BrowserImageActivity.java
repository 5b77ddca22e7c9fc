/*
 * Builds a swipeable picture browser from intent extras. A PagerAdapter makes one Glide-loaded
 * ImageView per path, a page listener keeps the "n/total" counter current, and the first page is
 * found by looking up msgId in idList. The two lists are read as parallel, so the index of msgId
 * in idList is used as a page index.
 */
package com.evvevia.chatframework;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.evvevia.R;

import java.util.ArrayList;

/**
 * Full-screen pictures of a chat (or of a post being written), swiped left and right. Extras:
 * pathList (local paths or URLs), idList (the message id of each, same order) and msgId (the one
 * to open at). A tap closes the browser.
 */
@Route(path = "/chat/BrowserImageActivity")
public class BrowserImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser_d);
        ArrayList<String> pathList = getIntent().getStringArrayListExtra("pathList");
        ArrayList<String> idList = getIntent().getStringArrayListExtra("idList");
        String msgId = getIntent().getStringExtra("msgId");
        // A missing pathList becomes an empty list, so the pager has no pages and the counter
        // stays blank.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        // A final copy, because the anonymous adapter and listener can only capture an effectively
        // final variable, and pathList is reassigned above.
        final ArrayList<String> paths = pathList;
        TextView tvNum = findViewById(R.id.tvNum);
        ViewPager viewPager = findViewById(R.id.img_browser_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(imageView).load(paths.get(position))
                        .placeholder(R.drawable.aurora_picture_not_found)
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from 0, so the third of five pictures shows "3/5".
                tvNum.setText((position + 1) + "/" + paths.size());
            }
        });
        // indexOf gives -1 when msgId is not in idList, and Math.max turns that into page 0, as
        // does a missing idList or msgId. For example, idList [a, b, c] with msgId "b" opens page
        // 1 and shows "2/3".
        int start = idList != null && msgId != null ? Math.max(idList.indexOf(msgId), 0) : 0;
        viewPager.setCurrentItem(start, false);
        // The counter is set directly for the opening page rather than left to onPageSelected; an
        // empty list shows no counter.
        tvNum.setText(paths.isEmpty() ? "" : (start + 1) + "/" + paths.size());
    }
}
