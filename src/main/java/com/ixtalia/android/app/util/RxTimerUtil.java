/*
 * Runs RxJava timers and counters and delivers each tick to a callback on the Android main thread.
 * Every start method stores its subscription in the shared mDisposable, so cancel stops only the
 * run started most recently on this instance. Earlier runs keep their own lifetimes: one-shot and
 * ranged runs end by themselves, while an unbounded interval started earlier can no longer be
 * stopped through cancel.
 */
package com.ixtalia.android.app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

/**
 * Describe 时间轮询
 */

public class RxTimerUtil {
    /**
     * Holds only the latest subscription; each call to timer, interval or intervalRange overwrites
     * it.
     */
    private Disposable mDisposable;

    /**
     * millisecond后执行next操作
     */
    public void timer(long millisecond, final IRxNext next) {
        // Emits a single value 0 after the delay, then completes. For example, timer(500, next)
        // calls next.doNext(0) once, about 500 ms later, on the main thread.
        Observable.timer(millisecond, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the held handle is released through cancel(). Completion
                        // disposes only this timer's own handle, not one started after it.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }

    /**
     * 每隔millisecond执行next操作
     */
    public void interval(long millisecond, final IRxNext next) {
        // The first tick arrives after one period, then every period after that, with values 0, 1,
        // 2 and so on. The run never completes by itself, so only cancel stops it, and only while
        // it is still the latest run.
        Observable.interval(millisecond, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error releases the latest stored handle through cancel.
                        cancel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从start开始发出count个数, 每隔delay毫秒执行next操作, 结束后执行doComplete
     */
    public void intervalRange(long start, long count, long delay, final IRxNextAndComplete next
    ) {
        // The initial delay is 0, so the first value comes at once. For example, start 5, count 3
        // and delay 1000 give doNext(5) at 0 ms, doNext(6) at 1000 ms, doNext(7) at 2000 ms, then
        // doComplete.
        Observable.intervalRange(start, count, 0L, delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Only this run's own handle is disposed, so a timer started on this
                        // instance before or in doComplete keeps running.
                        disposable.dispose();
                        if (next != null) {
                            next.doComplete();
                        }
                    }
                });
    }

    /**
     * millisecond后每隔period毫秒执行onNext操作
     */
    public void interval(long millisecond, long period, final IRxNext onNext) {
        // Waits millisecond before the first tick, then ticks every period. For example, (2000,
        // 500) gives ticks at 2000, 2500 and 3000 ms.
        Observable.interval(millisecond, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (onNext != null) {
                            onNext.doNext(number);
                        }
                    }

                    // Unlike the other overloads, an error here does not call cancel.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives each emitted value on the main thread.
     */
    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * doComplete is called only by intervalRange, after its last doNext.
     */
    public interface IRxNextAndComplete {
        void doNext(long number);
        void doComplete();
    }

    /**
     * Disposes only the handle most recently stored by a start method; calling it again, or before
     * any start, does nothing.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
