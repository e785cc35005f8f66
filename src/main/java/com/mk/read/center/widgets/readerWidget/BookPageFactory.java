/*
 * Splits chapter text into screen pages of wrapped lines and paints one page at a time, with a
 * footer showing the chapter title, the clock, a battery gauge and, when enabled, a promo link.
 * createChapter builds a BookChapter. paginateChapter walks that chapter's bytes from its startPos
 * cursor. layoutPages runs it over every chapter into the shared pages list and records each
 * chapter's page range, which findChapterByPage searches. nextPage and prePage move currentPage,
 * remember lastPageIndex for cancelPage, and report the chapter and in-chapter character offset to
 * the Listener. setFontSize must run before paginating, since linesPerPage is 0 until then.
 * updateBackground must run before drawPage, because drawPage draws background.
 */
package com.mk.read.center.widgets.readerWidget;

import com.mk.read.center.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.util.TypedValue;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.chinese.convert.util.StringUtil;

import com.mk.read.App;
import com.mk.read.center.common.SPStorage;
import com.mk.read.center.utils.ParagraphUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookPageFactory implements ReaderView.PageFactory {
    public List<BookChapter> chapters = new ArrayList();
    /**
     * Maximum entries per page, set by setFontSize; with 0, paginateChapter emits only title
     * lines.
     */
    public int linesPerPage;
    public Listener listener;
    /**
     * Index into pages of the page drawPage paints.
     */
    public int currentPage;
    /**
     * Page shown before the last turn; cancelPage restores it.
     */
    public int lastPageIndex;
    public float lineSpacing = 1.2f;
    public int textColor = Color.rgb(50, 65, 78);
    public Bitmap background;
    public Context context;
    public final RectF batteryRect = new RectF();
    public final RectF batteryInnerRect = new RectF();
    /**
     * All pages of all loaded chapters in reading order; each page is its list of wrapped lines
     * plus "\n\n" separator entries.
     */
    public ArrayList<List<String>> pages = new ArrayList<>();
    public int screenWidth, screenHeight;
    public final int statusBarHeight;
    public boolean useTraditional;
    public RectF adRect = new RectF();
    public float marginLeft;
    /**
     * Top of the text block, including the status bar height, so text starts below it.
     */
    public float marginTop;
    public float visibleWidth;
    public int fontSize;
    /**
     * Clock text captured once at construction; the footer shows this value on every draw.
     */
    public final String currentTime;
    public final float batteryBorder;
    public float visibleHeight;
    public final Paint adPaint;
    public final Paint textPaint;
    /**
     * Sticky battery broadcast read at construction, so the gauge shows the level from that
     * moment.
     */
    public final Intent batteryIntent;
    public int paragraphSpacing = 15;
    public int drawableLineLimit;
    /**
     * Time of the last accepted page turn, used to refuse turns less than 100 ms apart.
     */
    public long lastPageTurnTime = 0L;
    public final Paint infoPaint;
    /**
     * Extra gap before the first body line of a page; it uses the horizontal padding dimension.
     */
    public final float firstLineOffset;
    public final Paint titlePaint;

    /**
     * Derives the text box from the screen size minus padding on each side. For example, width
     * 1080 with padding 48 gives visibleWidth 984 and marginLeft 48.
     */
    public BookPageFactory(Activity activity, int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        this.fontSize = (int) activity.getResources().getDimension(R.dimen.reader_font_size);
        this.currentTime = new SimpleDateFormat("HH:mm").format(new Date());
        this.batteryBorder = activity.getResources().getDimension(R.dimen.reader_battery_border);
        int horizontalPadding = (int) activity.getResources().getDimension(R.dimen.reader_padding_horizontal);
        int verticalPadding = (int) activity.getResources().getDimension(R.dimen.reader_padding_vertical);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(this.fontSize);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setSubpixelText(true);
        this.textPaint.setLetterSpacing(0.1f);
        this.batteryIntent = activity.getApplicationContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so footer text is 12sp.
        this.infoPaint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, activity.getResources().getDisplayMetrics()));
        this.infoPaint.setTextAlign(Paint.Align.LEFT);
        this.infoPaint.setColor(this.textColor);
        this.titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        this.titlePaint.setColor(this.textColor);
        this.titlePaint.setFakeBoldText(true);
        this.titlePaint.setSubpixelText(true);
        this.firstLineOffset = activity.getResources().getDimension(R.dimen.reader_padding_horizontal);
        this.context = activity;
        this.adPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.adPaint.setTextAlign(Paint.Align.LEFT);
        this.adPaint.setColor(Color.RED);
        this.adPaint.setSubpixelText(true);
        this.adPaint.setUnderlineText(true);
        this.visibleWidth = screenWidth - horizontalPadding * 2;
        this.visibleHeight = screenHeight - verticalPadding * 2;
        this.marginLeft = ((float) screenWidth - this.visibleWidth) / 2.0f;
        this.marginTop = ((float) screenHeight - this.visibleHeight) / 2.0f + statusBarHeight;
    }

    /**
     * Builds one page per pass of the do-loop and mutates the chapter's cursor, so callers reset
     * startPos, the title flag and titleLineIndex first (layoutPages does). Title lines go only on
     * the first page, counted into titleLineIndex for drawPage. Body text is read one source line
     * at a time up to and including its '\n', then wrapped to visibleWidth. The loop ends on the
     * first pass that yields no entries, i.e. once the cursor reaches byteLength and the title is
     * already placed.
     */
    public final ArrayList<List<String>> paginateChapter(BookChapter chapter) {
        ArrayList<List<String>> chapterPages = new ArrayList<>();
        do {
            textPaint.setTextSize(fontSize);
            List<String> pageLines = new ArrayList<>();
            if (!chapter.isAddedTitle) {
                String title = chapter.title;
                titlePaint.setTextSize((int) ((float) fontSize * lineSpacing));
                while (title.length() > 0) {
                    // breakText returns how many characters fit in visibleWidth. If 20 fit, a
                    // 50-character title becomes lines of 20, 20 and 10.
                    int count = titlePaint.breakText(title, true, visibleWidth, null);
                    pageLines.add(title.substring(0, count));
                    title = title.substring(count);
                    chapter.titleLineIndex++;
                }
                chapter.setHasAddedTitle(true);
            }
            String tempLine = "";
            // A page fills until linesPerPage entries or the end of the chapter bytes.
            while (pageLines.size() < linesPerPage && chapter.getStartPos() < chapter.getByteLength()) {
                int start = chapter.getStartPos();
                int end = chapter.getByteLength();
                byte[] bookBytes = chapter.getBookBytes();
                // Read up to and including the next line break
                int i = start;
                while (i < end) {
                    if (bookBytes[i++] == '\n') {
                        break;
                    }
                }
                end = i;
                byte[] lineBytes = new byte[end - start];
                for (int j = 0; j < lineBytes.length; j++) {
                    lineBytes[j] = bookBytes[start + j];
                }
                // Moves the cursor past the whole line now; any part that does not fit is
                // subtracted again below.
                chapter.setStartPos(chapter.getStartPos() + lineBytes.length);
                try {
                    tempLine = new String(lineBytes, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("BookPageFactory", "pageDown->转换编码失败", e);
                }
                if (tempLine.length() == 0) {
                    pageLines.add(tempLine);
                }
                while (tempLine.length() > 0) {
                    int count = textPaint.breakText(tempLine, true, visibleWidth, null);
                    pageLines.add(tempLine.substring(0, count));
                    tempLine = tempLine.substring(count);
                    // Page is full, so tempLine keeps the unplaced rest of this source line.
                    if (pageLines.size() >= linesPerPage) break;
                }
                // Every source line, whole or cut, is followed by a separator entry that takes a
                // line slot. Because it is added after the full check, a page can hold
                // linesPerPage + 1 entries.
                pageLines.add("\n\n");
                // Give back the text that did not fit on this page
                if (tempLine.length() != 0) {
                    try {
                        // The rest is re-encoded as UTF-8 to match the decode above. For example,
                        // 10 leftover three-byte characters move the cursor back 30 bytes, so the
                        // next page starts with them.
                        chapter.setStartPos(chapter.getStartPos() - (tempLine + "").getBytes("utf-8").length);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("BookPageFactory", "pageDown->记录结束点位置失败", e);
                    }
                }
            }
            // An empty pass means nothing remains, so no blank trailing page is added.
            if (pageLines.isEmpty()) break;
            chapterPages.add(pageLines);
        } while (true);
        return chapterPages;
    }

    /**
     * Re-paginates every chapter while keeping the reading position, e.g. after setFontSize. It
     * counts characters on all pages before currentPage, adds 1 to point at the current page's
     * first character, and lets layoutPages pick the new page holding that character. The listener
     * can be notified with the new chapter and offset.
     */
    public void reflowPages(boolean notifyListener) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.currentPage; ++i) {
            for (String part : this.pages.get(i)) {
                builder.append(part);
            }
        }
        int charOffset = builder.toString().length() + 1;
        // layoutPages appends to pages, so the old pages must be removed first or they would stay
        // ahead of the new ones.
        this.pages.clear();
        layoutPages(charOffset);
        this.lastPageIndex = this.currentPage;
        if (notifyListener) {
            this.listener.onChapterIndexChanged(this.findChapterByPage(this.lastPageIndex).chapterIndex, getPageCharOffset());
        }
    }

    /**
     * Recomputes line capacity and left margin but does not re-paginate; call reflowPages
     * afterwards. Example: visibleHeight 1800, firstLineOffset 48, status bar 72, spacing 15, font
     * 45 gives (1800 - 48 - 72) / 60 = 28, minus 2 = 26 lines.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        this.linesPerPage = (int) ((this.visibleHeight - this.firstLineOffset - this.statusBarHeight) / (paragraphSpacing + fontSize)) - 2;
        this.textPaint.setTextSize(fontSize);
        float avgCharWidth = this.textPaint.measureText("哈");
        // Centers the width left over after fitting whole characters. For example, 984 % 50 = 34,
        // halved to 17, plus the 48 margin gives 65.
        this.marginLeft = this.visibleWidth % avgCharWidth / 2.0f + ((float) this.screenWidth - this.visibleWidth) / 2.0f;
        this.drawableLineLimit = 2;
    }

    /** {@code value} dp in pixels of this screen. */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Builds the page background for a style and sets the matching textColor, which drawPage
     * applies on its next draw. A style that matches none of the branches keeps plain white and
     * the previous textColor. Gray and eye-shield swap in a scaled image, and green fills a color.
     * Night mode overrides every style with a fresh solid bitmap.
     */
    public void updateBackground(int bgStyleType) {
        Bitmap bg = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bg);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        if (bgStyleType == ReaderBgStyle.Gray.getType()) {
            textColor = context.getResources().getColor(R.color.reader_text_gray);
            bg = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_reader_gray), screenWidth, screenHeight, true);
        } else if (bgStyleType == ReaderBgStyle.EyeShield.getType()) {
            textColor = context.getResources().getColor(R.color.text_dark);
            bg = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_reader_eye_shield), screenWidth, screenHeight, true);
        } else if (bgStyleType == ReaderBgStyle.Green.getType()) {
            canvas.drawColor(context.getResources().getColor(R.color.reader_bg_green));
            textColor = context.getResources().getColor(R.color.reader_text_green);
        }
        if (SPStorage.INSTANCE.isNight()) {
            bg = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
            // Points the canvas at the new bitmap so the night fill lands on it rather than on the
            // earlier one.
            canvas.setBitmap(bg);
            canvas.drawColor(context.getResources().getColor(R.color.reader_bg_night));
            textColor = context.getResources().getColor(R.color.reader_text_night);
        }
        background = bg;
    }

    /**
     * Appends pages for every chapter and then sets currentPage to the page whose text reaches
     * charOffset. The offset is counted from the first page across all chapters, including title
     * and separator entries. Example: pages of 100 and 80 characters with offset 101 give
     * currentPage 1. An offset beyond all text leaves currentPage equal to pages.size().
     */
    public void layoutPages(int charOffset) {
        for (BookChapter chapter : chapters) {
            // Resets the chapter cursor and title state so paginateChapter starts from the chapter
            // beginning.
            chapter.setStartPos(0);
            chapter.setHasAddedTitle(false);
            chapter.setTitleLineIndex(0);
            chapter.setStartPageIndex(pages.size());
            pages.addAll(paginateChapter(chapter));
            chapter.setEndPageIndex(pages.size() - 1);
        }
        // Find the page that contains the given character offset
        StringBuilder builder = new StringBuilder();
        currentPage = 0;
        loop:
        for (List<String> pageLines : pages) {
            for (String line : pageLines) {
                builder.append(line);
                if (charOffset <= builder.toString().length()) {
                    break loop;
                }
            }
            currentPage++;
        }
    }

    public final BookChapter createChapter(String title, String content, int id, int chapterIndex, boolean canDraw) {
        BookChapter chapter = new BookChapter();
        String formattedContent = ParagraphUtil.INSTANCE.formatChapterContent(content);
        // getBytes uses the platform default charset, UTF-8 on Android, which matches the UTF-8
        // decode in paginateChapter.
        byte[] bytes = formattedContent.getBytes();
        chapter.setCanDraw(canDraw);
        chapter.setId(id);
        chapter.setBookBytes(bytes);
        chapter.setByteLength(bytes.length);
        chapter.setContent(formattedContent);
        chapter.setTitle(title);
        chapter.setChapterIndex(chapterIndex);
        chapter.setHasAddedTitle(false);
        chapter.setTitleLineIndex(0);
        return chapter;
    }

    /**
     * Returns a position relative to the current chapter: characters on its pages before
     * currentPage, plus 1. Example: a chapter starting at page 3 with currentPage 5 and 250
     * characters on pages 3 and 4 gives 251.
     */
    public final int getPageCharOffset() {
        StringBuilder builder = new StringBuilder();
        int startPageIndex = findChapterByPage(currentPage).startPageIndex;
        for (int i = startPageIndex; i < currentPage; i++) {
            for (String line : pages.get(i)) {
                builder.append(line);
            }
        }
        return builder.toString().length() + 1;
    }

    @Override
    public void cancelPage() {
        // Undoes the page move made by the last accepted nextPage or prePage.
        currentPage = lastPageIndex;
    }

    /**
     * Linear search for the chapter whose inclusive page range holds pageIndex. If none does, it
     * returns the last chapter; it returns null when chapters is empty.
     */
    public final BookChapter findChapterByPage(int pageIndex) {
        BookChapter currentChapter = null;
        for (int i = 0; i < chapters.size(); i++) {
            currentChapter = chapters.get(i);
            if (pageIndex >= currentChapter.startPageIndex && pageIndex <= currentChapter.endPageIndex) {
                break;
            }
        }
        return currentChapter;
    }

    /**
     * Replaces all chapters with this one, paginated alone, so its pages start at index 0.
     */
    public void loadChapter(String title, String content, int id, int chapterIndex, boolean canDraw) {
        currentPage = 0;
        lastPageIndex = 0;
        BookChapter chapter = createChapter(title, content, id, chapterIndex, canDraw);
        pages = paginateChapter(chapter);
        chapter.setStartPageIndex(currentPage);
        chapter.setEndPageIndex(pages.size() - 1);
        chapters.clear();
        chapters.add(chapter);
    }

    /**
     * Paints background and lines top to bottom, then the footer and battery gauge. Each line is
     * converted to simplified or traditional characters per useTraditional. A chapter with
     * isCanDraw false shows only its first drawableLineLimit + 1 lines.
     */
    public void drawPage(Canvas canvas) {
        int lineY = 0;
        List<String> pageLines = pages.get(currentPage);
        BookChapter currentChapter = findChapterByPage(currentPage);
        if (pageLines.size() > 0) {
            textPaint.setTextSize(fontSize);
            textPaint.setColor(textColor);
            titlePaint.setTextSize((int) ((float) fontSize * lineSpacing));
            titlePaint.setColor(textColor);
            infoPaint.setColor(textColor);
            canvas.drawBitmap(background, 0.0F, 0.0F, null);
            lineY = (int) marginTop;
            float firstLine = firstLineOffset;
            for (int i = 0; i < pageLines.size() && (currentChapter.isCanDraw || i <= drawableLineLimit); i++) {
                String lineText = pageLines.get(i);
                String processedText = !useTraditional ? StringUtil.convertToChineseSimple(lineText) : StringUtil.convertToChineseComplex(lineText);
                // Title lines are the first titleLineIndex entries on the chapter's start page,
                // centered with the larger titlePaint.
                if (i < currentChapter.titleLineIndex && currentPage == currentChapter.startPageIndex && currentChapter.isAddedTitle) {
                    // Each title line moves down by the status bar height plus lineSpacing pixels.
                    // For example, 72 + 1.2 adds 73 after the int cast.
                    lineY = (int) (lineY + statusBarHeight + lineSpacing);
                    float textWidth = titlePaint.measureText(processedText) + 1.0F;
                    canvas.drawText(processedText, (screenWidth - textWidth) / 2.0F, lineY, titlePaint);
                } else {
                    // Adds firstLineOffset once before the first body line; -1 stops it for later
                    // lines.
                    if (firstLine > 0.0F) {
                        lineY = (int) (lineY + firstLine);
                        firstLine = -1.0F;
                    }
                    lineY += fontSize + paragraphSpacing;
                    canvas.drawText(processedText, marginLeft, lineY, textPaint);
                }
            }
        }
        float headerFontSize = fontSize;
        int chapterTitleWidth = (int) infoPaint.measureText(currentChapter.title);
        canvas.drawText(currentChapter.title,
                screenWidth - (chapterTitleWidth + marginLeft),
                screenHeight - headerFontSize,
                infoPaint);
        canvas.drawText(currentTime, marginLeft, screenHeight - headerFontSize, infoPaint);
        int batteryLevel = batteryIntent.getIntExtra("level", 0);
        int batteryScale = batteryIntent.getIntExtra("scale", 100);
        // Fraction of charge. Level 45 of scale 100 gives 0.45; a missing level counts as 0.
        float batteryPercent = (float) batteryLevel / (float) batteryScale;
        float batteryStartX = (int) (marginLeft +
                infoPaint.measureText(currentTime) + 10);
        float batteryWidth = dp(20.0F) - batteryBorder;
        float batteryHeight = dp(10.0F);
        batteryRect.set(batteryStartX,
                screenHeight - batteryHeight - headerFontSize,
                batteryWidth + batteryStartX,
                screenHeight - headerFontSize);
        batteryInnerRect.set(batteryStartX + batteryBorder,
                screenHeight - headerFontSize - batteryHeight + batteryBorder,
                batteryWidth + batteryStartX - batteryBorder,
                screenHeight - batteryBorder - headerFontSize);
        // Battery outline
        canvas.save();
        // Clipping out the inner rect makes the filled outer rect show only a border batteryBorder
        // wide.
        canvas.clipRect(batteryInnerRect, Region.Op.DIFFERENCE);
        canvas.drawRect(batteryRect, infoPaint);
        canvas.restore();
        // Battery charge level
        batteryInnerRect.left += batteryBorder;
        batteryInnerRect.right -= batteryBorder;
        batteryInnerRect.right = batteryInnerRect.left + batteryInnerRect.width() * batteryPercent;
        batteryInnerRect.top += batteryBorder;
        batteryInnerRect.bottom -= batteryBorder;
        canvas.drawRect(batteryInnerRect, infoPaint);
        // Battery tip
        int tipHeight = (int) dp(10.0F) / 2;
        // The tip is a batteryBorder-wide bar just right of the outline, built from the charge
        // rect's already inset top and bottom.
        batteryInnerRect.left = batteryRect.right;
        batteryInnerRect.top += (float) (tipHeight / 4);
        batteryInnerRect.right = batteryInnerRect.left + batteryBorder;
        batteryInnerRect.bottom -= (float) (tipHeight / 4);
        canvas.drawRect(batteryInnerRect, infoPaint);
        if (App.Companion.getApp().getAdvertise()) {
            // The link shows only on a chapter's last page with at least two free line slots, one
            // line below the last body line. adRect is its text box offset by 15 px, and an empty
            // rect otherwise.
            if (pageLines.size() < linesPerPage - 1 && currentPage == currentChapter.endPageIndex) {
                adPaint.setTextSize(fontSize);
                int adY = lineY + paragraphSpacing + fontSize;
                String adText = context.getString(R.string.earnFreeCoupons);
                int adWidth = (int) adPaint.measureText(adText);
                float adX = (screenWidth - adWidth) / 2.0F;
                adRect.set(adX + 15,
                        adY - fontSize + 15,
                        adX + adWidth + 15,
                        adY + 15);
                canvas.drawText(adText, adX, adY, adPaint);
            } else {
                adRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            }
        }
    }

    /**
     * At the last page it notifies onEndPage and stays. Turns within 100 ms of the previous
     * accepted turn are refused without moving. Otherwise it advances one page and reports the
     * chapter and in-chapter offset.
     */
    @Override
    public BookStatus nextPage() {
        if (currentPage >= pages.size() - 1) {
            listener.onEndPage();
            return BookStatus.NO_NEXT_PAGE;
        }
        long now = System.currentTimeMillis();
        if (now - lastPageTurnTime < 100) {
            return BookStatus.NO_PRE_PAGE;
        }
        lastPageTurnTime = now;
        lastPageIndex = currentPage;
        currentPage += 1;
        listener.onChapterIndexChanged(findChapterByPage(currentPage).chapterIndex, getPageCharOffset());
        return BookStatus.LOAD_SUCCESS;
    }

    @Override
    public void onCenterClick() {
        listener.onTouchMiddle();
    }

    public interface Listener {
        /**
         * charOffset is the getPageCharOffset value for the new page.
         */
        void onChapterIndexChanged(int chapterIndex, int charOffset);
        void onTouchMiddle();
        void onFirstPage();
        void onEndPage();
    }

    /**
     * Mirror of nextPage: at page 0 it notifies onFirstPage, applies the same 100 ms throttle,
     * then steps back one page.
     */
    @Override
    public BookStatus prePage() {
        if (currentPage <= 0) {
            listener.onFirstPage();
            return BookStatus.NO_PRE_PAGE;
        }
        long now = System.currentTimeMillis();
        if (now - lastPageTurnTime < 100) {
            return BookStatus.NO_PRE_PAGE;
        }
        lastPageTurnTime = now;
        lastPageIndex = currentPage;
        currentPage -= 1;
        listener.onChapterIndexChanged(findChapterByPage(currentPage).chapterIndex, getPageCharOffset());
        return BookStatus.LOAD_SUCCESS;
    }

    /**
     * Per-chapter state: content bytes, a byte cursor that paginateChapter advances, the title
     * line count, and the chapter's inclusive page range within pages.
     */
    public static class BookChapter {
        private byte[] bookBytes;
        private int byteLength;
        private int chapterIndex;
        private String content;
        /**
         * Inclusive index of the chapter's last page in pages.
         */
        public int endPageIndex;
        public int id;
        private boolean isAddedTitle;
        private boolean isCanDraw;
        public int startPageIndex;
        /**
         * Byte offset in bookBytes where the next page's text begins.
         */
        private int startPos;
        private String title;
        /**
         * Number of wrapped title lines at the top of the chapter's first page.
         */
        private int titleLineIndex;

        public byte[] getBookBytes() {
            return bookBytes;
        }

        public int getByteLength() {
            return byteLength;
        }

        public int getChapterIndex() {
            return chapterIndex;
        }

        public String getContent() {
            return content;
        }

        public int getEndPageIndex() {
            return endPageIndex;
        }

        public int getId() {
            return id;
        }

        public int getStartPageIndex() {
            return startPageIndex;
        }

        public int getStartPos() {
            return startPos;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleLineIndex() {
            return titleLineIndex;
        }

        public boolean isAddedTitle() {
            return isAddedTitle;
        }

        public boolean isCanDraw() {
            return isCanDraw;
        }

        public void setBookBytes(byte[] bookBytes) {
            this.bookBytes = bookBytes;
        }

        public void setByteLength(int byteLength) {
            this.byteLength = byteLength;
        }

        public void setCanDraw(boolean isCanDraw) {
            this.isCanDraw = isCanDraw;
        }

        public void setChapterIndex(int chapterIndex) {
            this.chapterIndex = chapterIndex;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndPageIndex(int endPageIndex) {
            this.endPageIndex = endPageIndex;
        }

        public void setHasAddedTitle(boolean isAddedTitle) {
            this.isAddedTitle = isAddedTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartPageIndex(int startPageIndex) {
            this.startPageIndex = startPageIndex;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleLineIndex(int titleLineIndex) {
            this.titleLineIndex = titleLineIndex;
        }
    }
}
