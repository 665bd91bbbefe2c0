/*
 * Builds a check-in calendar for the current month as one flat list of cells and binds it to a
 * RecyclerView. initCalendarData runs from the constructor and from addResource. It lays out seven
 * weekday header cells, then the tail of the previous month, every day of this month and the head
 * of the next month, so the day cells fill whole Sunday-first weeks. Each day of this month is
 * marked checked when its yyyy-MM-dd string is in the CalendarListBean result list, and is tagged
 * past, today or future against the device clock. onBindViewHolder turns those string flags into
 * colours, backgrounds and status icons.
 */
package com.cylenex.proprietor.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.anim.AppContextHolder;

import com.cylenex.proprietor.entity.CalendarItemBean;
import com.cylenex.proprietor.entity.CalendarListBean;
import com.cylenex.yasinframe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {
    /**
     * Handed to each holder when it is created, so setting it after holders exist does not reach
     * them.
     */
    public OnItemClickListener mOnItemClickListener;
    public int layoutId;
    /**
     * Source of the checked dates. initCalendarData reads getResult().getList() from it, so the
     * result and the list must be non-null.
     */
    public CalendarListBean calendarListBean;

    /**
     * Flat cell model: seven header cells, then leading, current-month and trailing day cells. It
     * is replaced wholesale on every rebuild.
     */
    public List<CalendarItemBean> calendarItemBeanList;

    /**
     * Returns every day of the current month as yyyy-MM-dd. Setting MONTH to the zero-based
     * current month plus one lands on the first of next month; December's 12 rolls over leniently
     * into January. That instant is the stop value, and stepping back one month gives the first of
     * this month. The loop then adds a day at a time until it reaches the stop value, so a 30-day
     * month yields 30 strings.
     */
    private List<String> getCurMonthDays(){
        Calendar a = Calendar.getInstance();
        a.set(a.get(Calendar.YEAR), a.get(Calendar.MONTH)+1, 1);
        long day = a.getTimeInMillis();
        a.add(Calendar.MONTH, -1);
        List<String> dayList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        while (true){
            if(a.getTimeInMillis() == day){
                return dayList;
            }
            String format = sdf.format(a.getTime());
            dayList.add(format);
            a.add(Calendar.DAY_OF_MONTH,1);
        }
    }

    /**
     * Returns midnight Dates for the first and last day of the current month under the keys
     * firstDay and lastDay. Day 0 after adding one month resolves leniently to the last day of
     * this month. Formatting to yyyy-MM-dd and parsing back drops the time of day; if parsing
     * failed, the entry would keep the current instant.
     */
    private HashMap<String, Date> getFirstAndLastOfCurMonth(){
        Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        //获取某月最小天数
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        //获取某月最大天数
        String firstDay = sdf.format(cale.getTime());
        Calendar cale2 = Calendar.getInstance();
        cale2.add(Calendar.MONTH, 1);
        cale2.set(Calendar.DAY_OF_MONTH, 0);
        String lastDay = sdf.format(cale2.getTime());
        Date date1 = new Date();
        Date date2 = new Date();
        try {
            date1 = sdf.parse(firstDay);
            date2 = sdf.parse(lastDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        HashMap<String, Date> firstDayAndLastDay = new HashMap<>();
        firstDayAndLastDay.put("firstDay",date1);
        firstDayAndLastDay.put("lastDay",date2);
        return firstDayAndLastDay;
    }

    /**
     * Returns every day of the previous month as yyyy-MM-dd. month starts as the 1-based current
     * month and, after subtracting one, is reused as a zero-based index that names the current
     * month again. For March (3) it becomes 2, so the first of March is the stop value and the
     * loop starts at the first of February. In January, 12 with the year lowered by one rolls over
     * to January of this year, with the same result.
     */
    private List<String> getLastMonthDays(){
        Calendar a = Calendar.getInstance();
        int month = a.get(Calendar.MONTH)+1;
        int year = a.get(Calendar.YEAR);
        if(month-1 == 0){
            month = 12;
            year = year-1;
        }else{
            month = month-1;
        }
        a.set(year, month, 1);
        long day = a.getTimeInMillis();
        a.add(Calendar.MONTH, -1);
        List<String> dayList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        while (true){
            if(a.getTimeInMillis() == day){
                return dayList;
            }
            String format = sdf.format(a.getTime());
            dayList.add(format);
            a.add(Calendar.DAY_OF_MONTH,1);
        }
    }

    /**
     * Returns every day of the next month as yyyy-MM-dd. The 1-based month plus one, used as a
     * zero-based index, points two months ahead. For March (3) it becomes 4, so the stop value is
     * the first of May and the loop covers April. In December the year is raised and index 1 stops
     * at the first of February, so the loop covers January.
     */
    private List<String> getNextMonthDays(){
        Calendar a = Calendar.getInstance();
        int month = a.get(Calendar.MONTH)+1;
        int year = a.get(Calendar.YEAR);
        if(month+1 == 13){
            month = 1;
            year = year+1;
        }else{
            month = month+1;
        }
        a.set(year, month, 1);
        long day = a.getTimeInMillis();
        a.add(Calendar.MONTH, -1);
        List<String> dayList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        while (true){
            if(a.getTimeInMillis() == day){
                return dayList;
            }
            String format = sdf.format(a.getTime());
            dayList.add(format);
            a.add(Calendar.DAY_OF_MONTH,1);
        }
    }

    /**
     * Maps DAY_OF_WEEK (1 for Sunday to 7 for Saturday) to an index from 0 to 6 into Sunday-first
     * weekday names. initCalendarData compares against these exact strings, so the names and those
     * comparisons must change together.
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(intWeek<0){
            intWeek=0;
        }
        return weekDaysName[intWeek];
    }

    public CalendarAdapter(CalendarListBean calendarListBean, int layoutId) {
        addResource(calendarListBean);
        this.layoutId = layoutId;
    }

    /**
     * Replaces the data source and rebuilds every cell from scratch. It does not notify the
     * RecyclerView, so a caller reusing a live adapter must call a notify method afterwards.
     */
    public void addResource(CalendarListBean calendarListBean){
        this.calendarListBean = calendarListBean;
        initCalendarData();
    }

    @Override
    public int getItemCount() {
        return calendarItemBeanList.size();
    }

    public void initCalendarData(){
        calendarItemBeanList = null;
        calendarItemBeanList = new ArrayList<>();

        // Header cell: the weekday label goes in dateKey and every other field is empty.
        // onBindViewHolder recognises a header cell by its empty isCurMonth.
        calendarItemBeanList.add(new CalendarItemBean("日","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("一","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("二","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("三","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("四","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("五","","","",""));
        calendarItemBeanList.add(new CalendarItemBean("六","","","",""));

        HashMap<String, Date> firstAndLastOfCurMonth = getFirstAndLastOfCurMonth();
        String curMonthFirstDayWeek = getWeekOfDate(firstAndLastOfCurMonth.get("firstDay"));//星期
        String curMonthLastDayWeek = getWeekOfDate(firstAndLastOfCurMonth.get("lastDay"));//星期
        List<String> lastMonthDays = getLastMonthDays();
        // The number of leading cells taken from the end of the previous month equals the weekday
        // index of this month's first day: Monday adds 1, up to 6 for Saturday, and Sunday adds
        // none. For example, if the previous month has 30 days and this month starts on a
        // Wednesday, i runs from 27 to 29, giving keys 28, 29 and 30.
        if(curMonthFirstDayWeek.equals("星期一")){//星期日不补充上月日历
            for (int i = lastMonthDays.size()-1; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthFirstDayWeek.equals("星期二")){
            for (int i = lastMonthDays.size()-2; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthFirstDayWeek.equals("星期三")){
            for (int i = lastMonthDays.size()-3; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthFirstDayWeek.equals("星期四")){
            for (int i = lastMonthDays.size()-4; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthFirstDayWeek.equals("星期五")){
            for (int i = lastMonthDays.size()-5; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthFirstDayWeek.equals("星期六")){
            for (int i = lastMonthDays.size()-6; i < lastMonthDays.size(); i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(lastMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }
        List<String> curMonthDays = getCurMonthDays();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Taken once, so every day in this pass is compared with the same today.
        Calendar a = Calendar.getInstance();
        for (int i = 0; i < curMonthDays.size(); i++) {
            CalendarItemBean calendarItemBean = new CalendarItemBean();
            calendarItemBean.setDateKey(String.valueOf(i+1));
            calendarItemBean.setDateValue(curMonthDays.get(i));
            calendarItemBean.setIsCheck("0");

            calendarItemBean.setIsCurMonth("1");
            // Marks the day checked when any element of the result list equals its yyyy-MM-dd
            // string; a duplicate match just sets the flag again.
            for (int j = 0; j < calendarListBean.getResult().getList().size(); j++) {
                if(curMonthDays.get(i).equals(calendarListBean.getResult().getList().get(j))){
                    calendarItemBean.setIsCheck("1");
                }
            }

            Date date1=new Date();
            Date date2=new Date();
            try {
                date1 = sdf.parse(calendarItemBean.getDateValue());
                // Formatting and re-parsing today strips the time of day, so both sides are
                // midnight and the comparison is by calendar day.
                date2 = sdf.parse(sdf.format(a.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Status codes are -1 for a day after today, 0 for today and 1 for a day before today.
            // onBindViewHolder shows check results only for 0 and 1.
            if(date1.getTime()>date2.getTime()){//大于当前日期
                calendarItemBean.setStatus("-1");
            }else if(date1.getTime()==date2.getTime()){
                calendarItemBean.setStatus("0");
            }else if(date1.getTime()<date2.getTime()){
                calendarItemBean.setStatus("1");
            }
            calendarItemBeanList.add(calendarItemBean);
        }
        List<String> nextMonthDays = getNextMonthDays();
        // Trailing cells from the next month complete the last week. Their count is 6 minus the
        // Sunday-first index of this month's last day, so a Sunday adds 6, a Friday adds 1 and a
        // Saturday none. In a 30-day month starting on a Wednesday the last day is a Thursday, so
        // 2 cells are added and the 3 + 30 + 2 = 35 day cells make exactly five rows of seven
        // under the header.
        if(curMonthLastDayWeek.equals("星期日")){
            for (int i = 0; i < 6; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthLastDayWeek.equals("星期一")){
            for (int i = 0; i < 5; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthLastDayWeek.equals("星期二")){
            for (int i = 0; i < 4; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthLastDayWeek.equals("星期三")){
            for (int i = 0; i < 3; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthLastDayWeek.equals("星期四")){
            for (int i = 0; i < 2; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }else if(curMonthLastDayWeek.equals("星期五")){
            for (int i = 0; i < 1; i++) {
                CalendarItemBean calendarItemBean = new CalendarItemBean();
                calendarItemBean.setDateKey(String.valueOf(i+1));
                calendarItemBean.setDateValue(nextMonthDays.get(i));
                calendarItemBean.setIsCurMonth("0");
                calendarItemBean.setStatus("");
                calendarItemBean.setIsCheck("");
                calendarItemBeanList.add(calendarItemBean);
            }
        }
    }

    /**
     * Call this before the RecyclerView creates its holders, because each holder captures the
     * listener at creation.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, final int position) {
        // Text colour by cell kind: text_hint for adjacent-month days and text_normal_one for this
        // month's days and headers. Headers also show the divider and the spacer line.
        if(calendarItemBeanList.get(position).getIsCurMonth().equals("0")){
            holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(R.color.text_hint));
        }else if(calendarItemBeanList.get(position).getIsCurMonth().equals("1")){
            holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
        }else if(calendarItemBeanList.get(position).getIsCurMonth().equals("")){
            holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.spaceFirstLine.setVisibility(View.VISIBLE);
        }

        holder.tvDate.setText(calendarItemBeanList.get(position).getDateKey());
        // The full yyyy-MM-dd is kept as the hint while the text shows only the day number.
        // Because tvDate is the click target, the listener receives this view and can read the
        // date from it.
        holder.tvDate.setHint(calendarItemBeanList.get(position).getDateValue());

        // Past days always show the status icon in white text. They use the _orange drawable with
        // icon_qd_success when checked and the _gray drawable with icon_qd_fail when not.
        if(calendarItemBeanList.get(position).getStatus().equals("1")){
            holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(jiguang.chat.R.color.white));
            holder.ivDateStatus.setVisibility(View.VISIBLE);
            if(calendarItemBeanList.get(position).getIsCheck().equals("0")){
                holder.tvDate.setBackgroundResource(com.syvivia.proprietor.R.drawable.shape_calendar_background_gray);
                holder.ivDateStatus.setImageResource(com.syvivia.proprietor.R.mipmap.icon_qd_fail);
            }else if(calendarItemBeanList.get(position).getIsCheck().equals("1")){
                holder.tvDate.setBackgroundResource(com.syvivia.proprietor.R.drawable.shape_calendar_background_orange);
                holder.ivDateStatus.setImageResource(com.syvivia.proprietor.R.mipmap.icon_qd_success);
            }
        }else if(calendarItemBeanList.get(position).getStatus().equals("0")){
            // Today gets the checked style only once checked. Unchecked, it keeps text_normal_one
            // with no icon and a transparent background.
            if(calendarItemBeanList.get(position).getIsCheck().equals("0")){
                holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                holder.ivDateStatus.setVisibility(View.GONE);
                holder.tvDate.setBackgroundResource(jiguang.chat.R.color.transparent);
            }else if(calendarItemBeanList.get(position).getIsCheck().equals("1")){
                holder.tvDate.setTextColor(AppContextHolder.getContext().getColor(jiguang.chat.R.color.white));
                holder.ivDateStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setBackgroundResource(com.syvivia.proprietor.R.drawable.shape_calendar_background_orange);
                holder.ivDateStatus.setImageResource(com.syvivia.proprietor.R.mipmap.icon_qd_success);
            }
        }else if(calendarItemBeanList.get(position).getStatus().equals("-1")){
            // Future days, headers and adjacent-month cells (status -1 or empty) get a transparent
            // background and no icon.
            holder.tvDate.setBackgroundResource(jiguang.chat.R.color.transparent);
            holder.ivDateStatus.setVisibility(View.GONE);
        }else if(calendarItemBeanList.get(position).getStatus().equals("")){
            holder.tvDate.setBackgroundResource(jiguang.chat.R.color.transparent);
            holder.ivDateStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout_width and layout_height are not
        // applied. The listener current at this moment is the one the holder keeps.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new CalendarViewHolder(view, mOnItemClickListener);
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvDate;//日期
        public ImageView ivDateStatus;//日期状态
        public View dividerLine;//分割线
        public View spaceFirstLine;//空一行
        public OnItemClickListener mItemClickListener;

        /**
         * Finds the four views by id in the proprietor R class, so any layout passed as layoutId
         * must contain tv_date, iv_date_status, divider_line and space_first_line.
         */
        public CalendarViewHolder(View itemView,OnItemClickListener itemClickListener) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(com.syvivia.proprietor.R.id.tv_date);
            ivDateStatus = (ImageView) itemView.findViewById(com.syvivia.proprietor.R.id.iv_date_status);
            dividerLine = (View) itemView.findViewById(com.syvivia.proprietor.R.id.divider_line);
            spaceFirstLine = (View) itemView.findViewById(com.syvivia.proprietor.R.id.space_first_line);

            mItemClickListener = itemClickListener;
            tvDate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Fires only while the adapter still has a listener, but calls the one captured at
            // creation, passing the position from getPosition.
            if(mOnItemClickListener != null && mItemClickListener != null){
                mItemClickListener.onItemClick(v, getPosition());
            }
        }
    }
}
