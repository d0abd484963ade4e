package com.ixtalia.android.app.util;

import java.util.concurrent.TimeUnit;

import s8.b0_2;
import s8.i0_2;

import v8.a_2;

import w8.f;

import x8.c_2;

/**
 * Describe 时间轮询
 */

public class RxTimerUtil {
    /**
     * Holds the handle from the latest onSubscribe only. Starting another timer on the same
     * instance replaces it, so cancel() then stops only the newest one.
     */
    private c_2 mDisposable;

    /**
     * millisecond后执行next操作
     */
    public void timer(long millisecond, final IRxNext next) {
        // When next is null, the timer still runs and just skips the callback.
        b0_2.timer(millisecond, TimeUnit.MILLISECONDS)
                .observeOn(a_2.c())
                .subscribe(new i0_2<Long>() {
                    @Override
                    public void onSubscribe(@f c_2 d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@f Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {
                        // On error or completion the held handle is released through cancel().
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * 每隔millisecond执行next操作
     */
    public void interval(long millisecond, final IRxNext next) {
        // onComplete does nothing here, so this keeps running until cancel() is called or an error
        // arrives.
        b0_2.interval(millisecond, TimeUnit.MILLISECONDS)
                .observeOn(a_2.c())
                .subscribe(new i0_2<Long>() {
                    @Override
                    public void onSubscribe(@f c_2 d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@f Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从start开始发出end个数, 每隔delay毫秒执行next操作, 结束后执行doComplete
     */
    public void intervalRange(long start, long end, long delay, final IRxNextAndComplete next
    ) {
        b0_2.intervalRange(start, end, 0L, delay, TimeUnit.MILLISECONDS)
                .observeOn(a_2.c())
                .subscribe(new i0_2<Long>() {
                    @Override
                    public void onSubscribe(@f c_2 d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@f Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // cancel() runs before doComplete. If doComplete starts a new timer on
                        // this instance, the new handle is stored after cancel() has run, so it is
                        // not disposed.
                        cancel();
                        if (next != null) {
                            next.doComplete();
                        }
                    }
                });
    }

    /**
     * millisecond后每隔next毫秒执行onNext操作
     */
    public void interval(long millisecond, long next, final IRxNext onNext) {
        // onError and onComplete do nothing here, so cancel() is the only place this instance
        // releases the handle.
        b0_2.interval(millisecond, next, TimeUnit.MILLISECONDS)
                .observeOn(a_2.c())
                .subscribe(new i0_2<Long>() {
                    @Override
                    public void onSubscribe(@f c_2 d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@f Long number) {
                        if (onNext != null) {
                            onNext.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface IRxNext {
        void doNext(long number);
    }

    public interface IRxNextAndComplete {
        void doNext(long number);
        void doComplete();
    }

    /**
     * Does nothing when no timer was started or the held handle is already disposed, so it can be
     * called more than once.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
