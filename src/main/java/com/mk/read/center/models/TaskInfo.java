/*
 * Plain mutable record of one task, with string fields for the action, description, name and start
 * and end times and int fields for the rest. Each getter and setter only reads or assigns its
 * field, with no checks, so any value, including a null string or a negative number, is stored as
 * given. Until set, the int fields read as 0 and the string fields as null.
 */
package com.mk.read.center.models;

public class TaskInfo {

    private String action;

    private int autoLoop;

    private String describe;

    /**
     * Kept as an unparsed string, as is start_time; nothing here orders or checks the two times
     * against each other.
     */
    private String end_time;

    private int finish;

    private int finishCount;

    private int id;

    private int money;

    private int securities;

    private int securitiesTime;

    private String start_time;

    private int state;

    private String taskName;

    public String getAction() {
        return action;
    }

    public int getAutoLoop() {
        return autoLoop;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * The underscore in this accessor follows the field name, unlike the camel-case accessors
     * beside it.
     */
    public String getEnd_time() {
        return end_time;
    }

    public int getFinish() {
        return finish;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }

    public int getSecurities() {
        return securities;
    }

    public int getSecuritiesTime() {
        return securitiesTime;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getState() {
        return state;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAutoLoop(int autoLoop) {
        this.autoLoop = autoLoop;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setSecurities(int securities) {
        this.securities = securities;
    }

    public void setSecuritiesTime(int securitiesTime) {
        this.securitiesTime = securitiesTime;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
