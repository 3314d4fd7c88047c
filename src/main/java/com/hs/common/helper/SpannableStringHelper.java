/*
 * Colors keyword ranges inside a TextView's text and makes them clickable: each range described by
 * the nested maps gets a color span and a click span, and a tap on a range reports its keyword
 * through KeyWordListener.
 */
package com.hs.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpannableStringHelper {

    /**
     * Each map in list goes from a keyword to a map of start index to end-exclusive index, so one
     * keyword may cover several ranges as long as their starts differ; for "Read the Terms" and
     * keyword "Terms", the inner map {9=14} marks the last word. Indices outside totalText make
     * setSpan throw.
     */
    public static void setTextDifferentColor(Context context, TextView tv, String totalText, List<HashMap<String, HashMap<Integer, Integer>>> list, String color, final KeyWordListener listener){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(totalText);
        // color must be a string Color.parseColor accepts, such as "#FFB400", or an
        // IllegalArgumentException is thrown.
        int goldColor = Color.parseColor(color);
        final List keys = new ArrayList();
        if(list.size()>0){
            for(HashMap<String, HashMap<Integer, Integer>> hashMap : list){
                for(Map.Entry<String, HashMap<Integer, Integer>> entry : hashMap.entrySet()){
                    String keyword = entry.getKey();
                    keys.add(keyword);
                    Set innerSet = entry.getValue().entrySet();
                    for(Object o : innerSet){
                        Map.Entry innerEntry = (Map.Entry) o;
                        int startIndex = (int) innerEntry.getKey();
                        int endIndex = (int) innerEntry.getValue();
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(goldColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new MyClickText(context, keyword, goldColor, listener),startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
            }
        }



        tv.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans would draw but not receive taps; the
        // transparent highlight hides the background flash on a tap.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    private static class MyClickText extends ClickableSpan implements View.OnClickListener{
        private String keyWord;
        private int color;
        private KeyWordListener keyWordListener;
        private Context context;

        MyClickText(Context context, String keyWord, int color, KeyWordListener keyWordListener) {
            this.context = context;
            this.keyWord = keyWord;
            this.color = color;
            this.keyWordListener = keyWordListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);    //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            // The listener passed to setTextDifferentColor must be non-null whenever any range is
            // set, or a tap throws.
            keyWordListener.getKeyWord(keyWord);
        }
    }

    public interface KeyWordListener{
        void getKeyWord(String key);
    }
}
