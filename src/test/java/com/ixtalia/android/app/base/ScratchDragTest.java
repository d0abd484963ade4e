package com.ixtalia.android.app.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.playrecord.PlayRecord;
import repository.BookRepository;
import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ScratchDragTest extends ScreenTestBase {
    @Test
    public void drag() throws Exception {
        UserManager.instance = null;
        PlayRecord r = new PlayRecord(); r.setBookId("b01"); r.setProgress(8); r.setStatus(4); r.setLastReadTime(1);
        BookRepository.save(r);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        until(() -> EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW") != null);
        View f = EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW");
        int[] loc = new int[2]; f.getLocationInWindow(loc);
        System.out.println("BEFORE " + loc[0] + "," + loc[1] + " size " + f.getWidth() + "x" + f.getHeight() + " parent " + ((View) f.getParent()).getWidth() + "x" + ((View) f.getParent()).getHeight());
        long t = SystemClock.uptimeMillis();
        View cover = f.findViewById(com.ixtalia.android.app.R.id.img_cover);
        float x = loc[0] + 5, y = loc[1] + 5;
        f.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) f.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * 60, y - i * 40, 0));
        f.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 600, y - 400, 0));
        f.getLocationInWindow(loc);
        System.out.println("AFTER " + loc[0] + "," + loc[1] + " next=" + shadowOf(home).getNextStartedActivity());
        c.pause().stop().start().resume();
        until(() -> EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW") != null);
        View g = EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW");
        until(() -> g.getWidth() > 0);
        g.getLocationInWindow(loc);
        System.out.println("REOPEN " + loc[0] + "," + loc[1] + " same=" + (g == f));
    }
}
