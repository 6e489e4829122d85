package com.hq.smart.bean;

/**
 * A list or event item holding two ints or two strings.
 */
public class QuickBean {
    private int intOne;
    private int intTwo;
    private String strOne;
    private String strTwo;

    public QuickBean(int intOne, int intTwo) {
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    public QuickBean(String strOne, String strTwo) {
        this.strOne = strOne;
        this.strTwo = strTwo;
    }

    public int getIntOne() {
        return intOne;
    }

    public String getStrOne() {
        return strOne;
    }
}
