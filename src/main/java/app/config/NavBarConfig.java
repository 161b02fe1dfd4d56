/*
 * Holds the look of every NavBar as plain getters and setters, with no checks on any value. Each
 * int starts at 0 and each flag at false until set, except barStyle, which starts as LINEAR, and
 * squareIcon, which starts true.
 */
package app.config;

/** How every NavBar looks; App fills it at start (NavBarStyle). Sizes are in dp. */
public class NavBarConfig {
    private BarStyle barStyle = BarStyle.LINEAR;
    private int height;
    /**
     * The only flag on by default, so icons are square unless this is turned off.
     */
    private boolean squareIcon = true;
    private int topPadding;
    private int titleSize;
    private int titleColorRes;
    private int subtitleSize;
    private int spacing;
    private int bgColorRes;
    private int focusDrawableRes;
    private int focusShapeRes;
    /**
     * Off by default, so no divider shows unless this is set.
     */
    private boolean showDivider;

    public BarStyle getBarStyle() { return barStyle; }
    public void setBarStyle(BarStyle barStyle) { this.barStyle = barStyle; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    /**
     * The boolean getters are named get, not is, so Kotlin reads them as squareIcon and
     * showDivider.
     */
    public boolean getSquareIcon() { return squareIcon; }
    public void setSquareIcon(boolean squareIcon) { this.squareIcon = squareIcon; }
    public int getTopPadding() { return topPadding; }
    public void setTopPadding(int topPadding) { this.topPadding = topPadding; }
    public int getTitleSize() { return titleSize; }
    public void setTitleSize(int titleSize) { this.titleSize = titleSize; }
    public int getTitleColorRes() { return titleColorRes; }
    public void setTitleColorRes(int titleColorRes) { this.titleColorRes = titleColorRes; }
    public int getSubtitleSize() { return subtitleSize; }
    public void setSubtitleSize(int subtitleSize) { this.subtitleSize = subtitleSize; }
    public int getSpacing() { return spacing; }
    public void setSpacing(int spacing) { this.spacing = spacing; }
    public int getBgColorRes() { return bgColorRes; }
    public void setBgColorRes(int bgColorRes) { this.bgColorRes = bgColorRes; }
    public int getFocusDrawableRes() { return focusDrawableRes; }
    public void setFocusDrawableRes(int focusDrawableRes) { this.focusDrawableRes = focusDrawableRes; }
    public int getFocusShapeRes() { return focusShapeRes; }
    public void setFocusShapeRes(int focusShapeRes) { this.focusShapeRes = focusShapeRes; }
    public boolean getShowDivider() { return showDivider; }
    public void setShowDivider(boolean showDivider) { this.showDivider = showDivider; }
}
