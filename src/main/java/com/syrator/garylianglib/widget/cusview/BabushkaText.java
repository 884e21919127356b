/*
 * Builds one styled text from an ordered list of pieces. addPiece only queues a piece, and reset
 * empties the queue and the text. display joins every queued piece in a SpannableStringBuilder
 * with spans over each piece's range and sets it. A piece added after display shows only on the
 * next display.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView made of pieces, each with its own colour and size: addPiece collects them, display
 * shows them in order, reset drops them.
 */
public class BabushkaText extends AppCompatTextView {

    private final List<Piece> pieces = new ArrayList<>();

    public BabushkaText(Context context) {
        super(context);
    }

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    public void reset() {
        pieces.clear();
        setText("");
    }

    public void display() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Piece piece : pieces) {
            // Each piece's spans cover just its own characters; for pieces "Total " and "12" they
            // cover 0 to 6 and 6 to 8.
            int start = builder.length();
            builder.append(piece.text);
            int end = builder.length();
            // A colour of 0 adds no span, so 0 always means the view's own colour, never a fully
            // transparent one.
            if (piece.textColor != 0) {
                builder.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (piece.textSize > 0) {
                // The true flag makes AbsoluteSizeSpan read textSize as device-independent pixels.
                builder.setSpan(new AbsoluteSizeSpan(piece.textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    /**
     * One run of text; textSize is in sp, 0 keeps the view's own size and colour 0 its own colour.
     */
    public static class Piece {
        private final String text;
        private final int textColor;
        private final int textSize;

        private Piece(Builder builder) {
            text = builder.text;
            textColor = builder.textColor;
            textSize = builder.textSize;
        }

        public static class Builder {
            private final String text;
            private int textColor;
            private int textSize;

            public Builder(String text) {
                // A null text becomes empty, so append never receives null.
                this.text = text == null ? "" : text;
            }

            public Builder textColor(int textColor) {
                this.textColor = textColor;
                return this;
            }

            public Builder textSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
