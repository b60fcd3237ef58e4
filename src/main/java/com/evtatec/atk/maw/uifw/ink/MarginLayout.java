/*
 * Places each visible child at the left and top offsets of its OffsetLayoutParams, inside the
 * padding and at the size the child measured itself, and measures as the smallest box that holds
 * all of them plus padding. Children added with other layout params have them converted through
 * checkLayoutParams and generateLayoutParams, and the casts in onMeasure and onLayout rely on
 * that.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MarginLayout extends ViewGroup
{
  public MarginLayout(Context context)
  {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int count = getChildCount();
    int maxWidth = 0;
    int maxHeight = 0;

    measureChildren(widthMeasureSpec, heightMeasureSpec);

    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      // 8 is View.GONE; gone children take no space, while invisible ones still count.
      if (child.getVisibility() != 8) {
        OffsetLayoutParams lp = (OffsetLayoutParams)child.getLayoutParams();

        int childRight = lp.marginLeft + child.getMeasuredWidth();

        int childBottom = lp.marginTop + child.getMeasuredHeight();

        // Example: one child at offset 10 and 50 wide and another at offset 40 and 30 wide give
        // max(60, 70) = 70, and left and right padding of 4 each make 78.
        maxWidth = Math.max(maxWidth, childRight);
        maxHeight = Math.max(maxHeight, childBottom);
      }

    }

    maxWidth += getPaddingLeft() + getPaddingRight();
    maxHeight += getPaddingTop() + getPaddingBottom();

    // The suggested minimum can only enlarge the result, and resolveSize then fits it to the
    // parent's measure spec.
    maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
    maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

    setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
      resolveSize(maxHeight, heightMeasureSpec));
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams()
  {
    // -2 is WRAP_CONTENT for both sides, with zero offsets.
    return new OffsetLayoutParams(-2, -2, 0, 0);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = getChildCount();

    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != 8) {
        OffsetLayoutParams lp = (OffsetLayoutParams)child.getLayoutParams();

        int childLeft = getPaddingLeft() + lp.marginLeft;

        int childTop = getPaddingTop() + lp.marginTop;

        child.layout(childLeft, childTop,
          childLeft + child.getMeasuredWidth(), childTop + child
          .getMeasuredHeight());
      }
    }
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new OffsetLayoutParams(getContext(), attrs);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p)
  {
    return p instanceof OffsetLayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
  {
    return new OffsetLayoutParams(p);
  }
}
