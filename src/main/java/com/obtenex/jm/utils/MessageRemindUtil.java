/*
 * Drives one floating message View through static shared state: target, animator and
 * countDownTimer. initial must be called first; it stores the view and animates it to
 * moveToPosition, the hidden offset. messageRemind slides the view down to translationY 0 and
 * restarts a countdown, and when the countdown ends the view slides back up and is hidden. The
 * three listener classes decide what follows an upward slide: hide only, hide and drop again, or
 * hide and notify MoveUpEndListener. destroyAnything stops the timer and animation and drops the
 * references.
 */
package com.obtenex.jm.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MessageRemindUtil {

    private static View target;  //目标View

    public static ObjectAnimator animator;  //动画

    public static CountDownTimer countDownTimer;  //定时器

    public static int moveUpDuration = 200;   //上移的时间

    public static int moveDownDuration = 200;  //下移的时间

    private static MoveUpEndListener moveUpEndListener; //上移结束的监听器

    /**
     * A translation in pixels. A negative value moves the view up from its laid-out position.
     */
    public static float moveToPosition = -200;  //上移的位置

    /**
     * Measured in milliseconds.
     */
    public static int disappearTime = 4 * 1000; //上移留存时间，在该时间过后将会触发上移


    /**
     * Animates from the current translationY to moveToPosition and replaces the shared animator. A
     * duration of 0 jumps to the end almost at once. A null adapter falls back to
     * NormalMoveUpListener, which only hides the view.
     */
    private static void moveUp(int animalDuration, AnimatorListenerAdapter animatorListenerAdapter) {
        float originY = target.getTranslationY();
        animator = ObjectAnimator.ofFloat(target, "TranslationY", originY, moveToPosition);
        animator.setDuration(animalDuration);
        animator.setInterpolator(new LinearInterpolator());
        if (animatorListenerAdapter != null) {
            animator.addListener(animatorListenerAdapter);
        }else {
            animator.addListener(new NormalMoveUpListener());
        }
        animator.start();
    }


    /**
     * The view is made visible before animating, so the slide back to translationY 0 can be seen.
     */
    private static void moveDown(int animalDuration) {
        float originY = target.getTranslationY();
        target.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofFloat(target, "TranslationY", originY, 0);
        animator.setDuration(animalDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * The first animator uses ValueAnimator's default duration. The view's visibility is left
     * unchanged, so the first messageRemind may take the visible branch: it hides the view, jumps
     * up, and then UnNormalMoveUpListener drops it down.
     */
    public static void initial(View initialTarget, float initialMoveToPosition, int initialMoveDownDuration, int initialMoveUpDuration, int disappearTime) {
        target = initialTarget;
        moveToPosition = initialMoveToPosition;
        moveDownDuration = initialMoveDownDuration;
        moveUpDuration = initialMoveUpDuration;
        MessageRemindUtil.disappearTime = disappearTime;
        animator = ObjectAnimator.ofFloat(target, "TranslationY", target.getTranslationY(), moveToPosition);
        animator.start();                   //为了使把View移动到TranslationY == moveToPosition的位置
    }

    /**
     * Each call restarts the countdown, so the disappearTime window always counts from the latest
     * message.
     */
    public static void messageRemind() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(disappearTime, 1000);
        countDownTimer.start();                    //开启定时器

        // A running animation is cancelled and the view hidden. A zero-length move up follows, and
        // its UnNormalMoveUpListener then slides the view down again.
        if (animator.isRunning()) {                      //如果当前的动画正在进行,则重新播放动画
            animator.cancel();
            target.setVisibility(View.GONE);
            moveUp(0, new UnNormalMoveUpListener());             //让当前View消失然后重新弹下来
        } else if (target.getVisibility() != View.VISIBLE) {                  //当前View为移动到悬浮窗外部后设置为不可见状态，如果V
            moveDown(moveDownDuration);                  //现在View为不可见，那么触发下移
        } else if (target.getVisibility() == View.VISIBLE) {
            target.setVisibility(View.GONE);             //期间不管动画有没有正在进行，都判断当前View是否可见，如果可见，设置为不可见。
            moveUp(0, new UnNormalMoveUpListener());             //因为动画回调是需要动画执行时间，期间快速切换的情况下会有BUG。
        }
    }

    /**
     * Requires messageRemind to have created countDownTimer first.
     */
    public static void cancelMessageRemind() {                 //取消消息提醒
        countDownTimer.cancel();
        if (animator.isRunning()) {
            animator.cancel();
            target.setVisibility(View.GONE);
            // A null listener means NormalMoveUpListener runs, which hides the view without
            // dropping it again.
            moveUp(0, null);
        } else if (target.getVisibility() == View.VISIBLE) {
            target.setVisibility(View.GONE);
            moveUp(0, null);
        }
    }

    /**
     * Uses a fixed 200 ms slide rather than moveUpDuration, and reports the end through
     * MoveUpEndListener.
     */
    public static void moveOrClickFloatMessageViewToMoveUp() {
        countDownTimer.cancel();
        moveUp(200, new MoveFloatMessageVeiwMoveUpListener());
    }

    public static void setMoveUpEndListener(MoveUpEndListener moveUpEndListener) {
        MessageRemindUtil.moveUpEndListener = moveUpEndListener;
    }

    public static void destroyAnything() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (animator != null) {
            // Listeners are removed before cancel, because cancel fires onAnimationEnd and
            // UnNormalMoveUpListener would otherwise start a new slide down.
            animator.removeAllListeners();
            animator.cancel();
        }
        target = null;
        animator = null;
    }

    /**
     * Ticks every 1000 ms only write the seconds remaining to the log. onFinish starts the normal
     * move up, which hides the view.
     */
    private static class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("remind_dev", "onTick : " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            moveUp(moveUpDuration, null);       //上移时间
        }
    }


    public interface MoveUpEndListener{
        void floatMessageViewContentViewResume();
    }


    /**
     * Used for ordinary move-ups; it hides the view once the slide finishes.
     */
    private static class NormalMoveUpListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE) {
                target.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hides the view and then always starts moveDown, so a message that arrives mid-animation
     * still ends with the view shown.
     */
    private static class UnNormalMoveUpListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE) {
                target.setVisibility(View.GONE);
            }
                moveDown(moveDownDuration);
        }
    }


    /**
     * After hiding the view, tells the registered MoveUpEndListener, if any, that the slide up has
     * ended.
     */
    private static class MoveFloatMessageVeiwMoveUpListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE) {
                target.setVisibility(View.GONE);
            }
            if (moveUpEndListener != null) {
                moveUpEndListener.floatMessageViewContentViewResume();
            }
        }
    }




}
