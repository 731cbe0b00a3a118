/*
 * Lets the user swipe a floating card's single content child sideways with ViewDragHelper, fading
 * it as it moves, then flinging it off either edge or back to rest on release. onLayout caches the
 * child's rest position and the widths that the drag callback reads, so a layout pass must come
 * before any drag. When settling ends away from the rest x after movement, computeScroll notifies
 * MessageRemindUtil. This view is registered there as its MoveUpEndListener, and
 * floatMessageViewContentViewResume puts the child back at rest, fully opaque.
 */
package com.obtenex.jm.ui.view;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.customview.widget.ViewDragHelper;

import com.obtenex.jm.utils.MessageRemindUtil;

public class FloatMessageView extends CardView implements MessageRemindUtil.MoveUpEndListener {
    private ViewDragHelper viewDragHelper;
    /**
     * Rest left and top of the dragged child, refreshed on every layout; vertical drags are pinned
     * to its y, and releases that are not flung settle back to it.
     */
    private Point dragedViewPositionPoint;
    private View dragedView;
    /**
     * Set by every position change, from the finger or from settling, and cleared once settling
     * stops, so computeScroll only reports after the child has actually moved.
     */
    private boolean manualMoved;
    private int dragedViewWidth;
    private int floatMessageViewWidth;
    private int paddingLeft;
    private int paddingRight;

    public FloatMessageView(@NonNull Context context) {
        super(context);
        initial();
    }

    public FloatMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initial();
    }

    public FloatMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial();
    }

    private void initial() {
        // A sensitivity of 1.0 keeps the helper's default touch slop; registering with
        // MessageRemindUtil lets it call floatMessageViewContentViewResume on this view.
        this.viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelperCallback());
        MessageRemindUtil.setMoveUpEndListener(this);
        this.dragedViewPositionPoint = new Point();
        this.manualMoved = false;
        this.dragedViewWidth = 0;
        this.floatMessageViewWidth = 0;
        this.paddingLeft = 0;
        this.paddingRight = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.viewDragHelper.processTouchEvent(event);
        // Always consumes the event so the helper keeps getting the moves and the up of a gesture
        // that started on this view.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first inflated child is the draggable one; onLayout, the resume callback and the
        // setters all dereference it, so the layout must supply a child.
        this.dragedView = getChildAt(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        this.dragedViewPositionPoint.x = this.dragedView.getLeft();
        this.dragedViewPositionPoint.y = this.dragedView.getTop();

        this.dragedViewWidth = this.dragedView.getMeasuredWidth();
        this.floatMessageViewWidth = getMeasuredWidth();
        this.paddingLeft = getPaddingLeft();
        this.paddingRight = getPaddingRight();
    }

    @Override
    public void floatMessageViewContentViewResume() {
        // A zero-duration animation sets translationX to 0 at once, clearing any translation left
        // on the child.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.dragedView, "TranslationX", 0, 0);
        objectAnimator.setDuration(0);
        objectAnimator.start();
        // The drag helper moves the child's layout position, so move it back to its rest x too.
        this.dragedView.offsetLeftAndRight(this.dragedViewPositionPoint.x - this.dragedView.getLeft());
        this.dragedView.setAlpha(1.0f);
    }

    /**
     * The object is stored as the tag and then cast, so it must be a CharSequence and the child
     * must be a TextView, or a ClassCastException follows.
     */
    public void setDragedViewClickInformation(Object o) {
        this.dragedView.setTag(o);
        ((TextView) this.dragedView).setText((CharSequence) o);
    }

    public void setDragedViewClickListener(OnClickListener onClickListener) {
        this.dragedView.setOnClickListener(onClickListener);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the settle one frame; invalidate schedules the next
        // computeScroll until it reports done.
        if (this.viewDragHelper.continueSettling(true)) {
            invalidate();
        } else {

            // getX includes translation, so with none set this compares the settled left with the
            // cached rest left; a child flung off either edge triggers the notification.
            if (this.manualMoved && this.dragedView.getX() != this.dragedViewPositionPoint.x) {
                MessageRemindUtil.moveOrClickFloatMessageViewToMoveUp();
            }

            this.manualMoved = false;
        }
    }

    private class ViewDragHelperCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Any touched child may be captured, but only the cached child gets a settle target on
            // release.
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return FloatMessageView.this.dragedViewPositionPoint.y;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive horizontal range lets the helper start a drag past touch slop, even over
            // a clickable child; the default vertical range of 0 keeps vertical motion from
            // starting one.
            return FloatMessageView.this.floatMessageViewWidth - FloatMessageView.this.paddingLeft - FloatMessageView.this.paddingRight;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return super.getViewVerticalDragRange(child);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            int finalLeft = FloatMessageView.this.dragedViewPositionPoint.x;
            int finalTop = FloatMessageView.this.dragedViewPositionPoint.y;
            float childX = releasedChild.getX();

            if (releasedChild == FloatMessageView.this.dragedView) {

                // Thresholds use the child's x in this view and a third of its width: for width
                // 300, x 120, or x 40 with xvel 600, settles right at the inner width. Likewise, x
                // -120 settles at -300, fully off the left edge; anything else returns to rest.
                if ((childX > FloatMessageView.this.dragedViewWidth / 3) || (xvel > 500 && childX > 0)) {
                    finalLeft = FloatMessageView.this.floatMessageViewWidth - FloatMessageView.this.paddingLeft - FloatMessageView.this.paddingRight;
                } else if ((childX < -FloatMessageView.this.dragedViewWidth / 3) || (xvel < -500 && childX < 0)) {
                    finalLeft = -FloatMessageView.this.dragedViewWidth;
                }
                FloatMessageView.this.viewDragHelper.settleCapturedViewAt(finalLeft, finalTop);
                FloatMessageView.this.invalidate();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);

            FloatMessageView.this.manualMoved = true;

            // Alpha is 1 minus |left| over half the view width, with |left| capped at that half:
            // for width 600, left 150 gives 0.5, and left 300 or beyond gives 0.
            float fraction = new FloatEvaluator().evaluate((Math.abs(left) > FloatMessageView.this.floatMessageViewWidth / 2 ? FloatMessageView.this.floatMessageViewWidth / 2 : Math.abs(left)) / (float) (FloatMessageView.this.floatMessageViewWidth / 2), 1, 0);

            FloatMessageView.this.dragedView.setAlpha(fraction);
        }
    }
}
