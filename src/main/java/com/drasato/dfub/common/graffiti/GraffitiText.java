/*
 * Holds a text graffiti item: it splits the text into lines, measures their box, draws them
 * stacked, and resizes the font from a drag distance. The constructor and setText run handNewLine
 * before resetBounds, because resetBounds and draw both read the line list that handNewLine fills.
 * The static sPaint is shared by every instance and is used only for measuring.
 */
package com.drasato.dfub.common.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import com.drasato.dfub.common.graffiti.utils.DrawUtil;
import com.drasato.dfub.common.graffiti.view.GraffitiView;

import java.util.ArrayList;

public class GraffitiText extends GraffitiSelectableItem {

	public static final float DISTANCE_SCALE_ADD = 4.0f;
	// 每行文字之间的间距
	public static final int VERTICAL_SPACING = 3;

	/**
	 * Lower and upper limits for the font size set by setScaleFromDistance.
	 */
	public static final float ITEM_SIZE_MIN = 30;
	public static final float ITEM_SIZE_MAX = 600;
	private static final TextPaint sPaint = new TextPaint();

	private String mText;
	private Rect mRect;

	/**
	 * Lines without their newline characters, rebuilt by handNewLine. An empty list makes
	 * resetBounds return early and draw paint nothing.
	 */
	private ArrayList<String> arrayList = new ArrayList<>();

	public GraffitiText(GraffitiView.Pen pen, String text, float size, GraffitiColor color, int rotateDegree, int centerPointX,
			float centerPointY, float scale, float originalWidth, float originalHeight) {
		super(pen, size, color, rotateDegree, centerPointX, centerPointY, scale, originalWidth, originalHeight);

		mText = text;

		handNewLine(mText);

		resetBounds(getBounds());
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		mText = text;

		handNewLine(mText);

		resetBounds(getBounds());
	}

	@Override
	public void resetBounds(Rect bounds) {
		if (TextUtils.isEmpty(mText)) {
			return;
		}

		sPaint.setTextSize(this.getSize());
		sPaint.setStyle(Paint.Style.FILL);

		int amount = arrayList.size();
		if (amount == 0)
			return;
		// 计算文字高度
		int textHeight = 0;

		// 计算文字宽度,去文字集合中最长作为文字宽度
		int textWidth = 0;

		for (int i = 0; i < amount; i++) {
			// getTextBounds overwrites every side of bounds, so after the loop top and left come
			// from the last line's measurement. Width is the widest line, and height is the sum of
			// line heights plus 3 per line.
			sPaint.getTextBounds(arrayList.get(i), 0, arrayList.get(i).length(), bounds);
			if (bounds.width() > textWidth) {
				textWidth = bounds.width();
			}

			textHeight += bounds.height() + VERTICAL_SPACING;
		}
		bounds.bottom = bounds.top + textHeight;
		bounds.right = bounds.left + textWidth;
		
		// Pads each side by 10 pixel units so the selection box does not touch the glyphs.
		bounds.left = (int) (bounds.left - 10 * DrawUtil.GRAFFITI_PIXEL_UNIT);
		bounds.top = (int) (bounds.top - 10 * DrawUtil.GRAFFITI_PIXEL_UNIT);
		bounds.right = (int) (bounds.right + 10 * DrawUtil.GRAFFITI_PIXEL_UNIT);
		bounds.bottom = (int) (bounds.bottom + 10 * DrawUtil.GRAFFITI_PIXEL_UNIT);
		
		mRect = bounds;

	}

	@Override
	public void draw(Canvas canvas, GraffitiView view, Paint paint) {
		paint.setTextSize(this.getSize());
		paint.setStyle(Paint.Style.FILL);

		int temp = 0;
		for (int i = 0; i < arrayList.size(); i++) {
			// The first line's baseline is y 0. Each later line moves down by the height just
			// measured plus VERTICAL_SPACING.
			canvas.drawText(arrayList.get(i), 0, temp, paint);
			Rect rect = new Rect();
			// 去画笔高度作为delta
			paint.getTextBounds(arrayList.get(i), 0, arrayList.get(i).length(), rect);
			temp += rect.height() + VERTICAL_SPACING;
		}

	}

	@Override
	public float getSelectedItemHypotenuse() {
		return (float) Math.sqrt(mRect.width() * mRect.width() + mRect.height() * mRect.height());
	}

	@Override
	public void setScaleFromDistance(float distance) {
		float stickerHypotenuse = getSelectedItemHypotenuse() + 5;
		float size = getSize();
		// Drags within ±4 are ignored, so small jitter does not change the size.
		if (Math.abs(distance) < DISTANCE_SCALE_ADD) {
			return;
		}
		if (distance < -DISTANCE_SCALE_ADD) {
			// Example: size 100, hypotenuse 95 gives 100. A drag of 20 gives 100 + 100·20/120 ≈
			// 116.7, and −20 gives ≈ 83.3, so larger boxes change size more slowly.
			size = size - size * Math.abs(distance) / (stickerHypotenuse + Math.abs(distance));
		} else if (distance > DISTANCE_SCALE_ADD) {
			size = size + size * Math.abs(distance) / (stickerHypotenuse + Math.abs(distance));
		}

		size = size > ITEM_SIZE_MAX ? ITEM_SIZE_MAX : size;
		size = size < ITEM_SIZE_MIN ? ITEM_SIZE_MIN : size;
		setSize(size);

	}

	/**
	 * 断行
	 */
	private void handNewLine(String text) {
		arrayList.clear();
		if (text == null) {
			return;
		}
		int max = text.length();
		int b;
		// Example: "ab\n\ncd\n" gives ["ab", "cd"]. Leading, repeated and trailing newlines
		// produce no empty lines.
		for (int a = 0; a < max; a = b) {
			// 跳过连续的换行符
			while (a < max && '\n' == text.charAt(a)) {
				a++;
			}
			if (a >= max) {
				break;
			}
			for (b = a + 1; b < max && '\n' != text.charAt(b); b++) {
			}
			arrayList.add(text.substring(a, b));
		}
	}

}
