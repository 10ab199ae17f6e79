/*
 * Public copies of four view ids. FeedbackBinding uses the guideline and hintText ids to find
 * views that carry no binding tag.
 */
package com.solsalia.lib.feedback;

public final class ViewIds {
    public static final int attachButtonId = R.id.attachButton;
    public static final int guidelineId = R.id.guideline;
    public static final int attachmentPreviewId = R.id.attachmentPreview;
    public static final int hintTextId = R.id.hintText;
}
