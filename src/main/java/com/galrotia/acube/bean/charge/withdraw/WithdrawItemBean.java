/*
 * Holds one withdrawal item entry: a hint, two content strings, a display kind and an item code,
 * plus integer constants naming those kinds and codes. Lombok generates the accessors, equals,
 * hashCode, toString and the no-arg and five-arg constructors; the hand-written four-arg
 * constructor fills itemCode with ITEM_NORMAL.
 */
package com.galrotia.acube.bean.charge.withdraw;

import com.galrotia.acube.bean.charge.ChargeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawItemBean extends ChargeBean {

    /**
     * Codes 1 to 11 (this block plus EDIT_ERROR and TEXT_STRING below) stay apart from the ITEM_
     * codes, which start at 99, so the two families never share a value.
     */
    public static final int TEXT = 1;
    public static final int EDIT = 2;
    public static final int NAME = 3;
    public static final int PHONE = 4;
    public static final int GENER = 5;
    public static final int DATE = 6;
    public static final int ID = 7;
    public static final int INFO = 8;
    public static final int NAME_INFO = 9;
    /**
     * ITEM_NORMAL is the itemCode the four-argument constructor supplies; the other ITEM_ codes
     * run from 100 to 111 here and from 201 to 207 below.
     */
    public static final int ITEM_NORMAL = 99;
    public static final int ITEM_TYPE = 100;
    public static final int ITEM_CARD_ID = 101;
    public static final int ITEM_CARD_ID_DATE = 102;
    public static final int ITEM_NAME = 103;
    public static final int ITEM_MIDDLE_NAME = 104;
    public static final int ITEM_BANK_NAME = 105;
    public static final int ITEM_BRANCH_BANK_NAME = 106;
    public static final int ITEM_IFSC = 107;
    public static final int ITEM_BANK_ID = 108;
    public static final int ITEM_PHONE = 109;
    public static final int ITEM_CPF = 110;
    public static final int ITEM_ACCOUNT_TYPE = 111;
    public static final int ITEM_OTHER_EMAIL = 201;
    public static final int ITEM_OTHER_CITY = 202;
    public static final int ITEM_OTHER_ADDRESS = 203;
    public static final int ITEM_OTHER_BIRTH = 204;
    public static final int ITEM_OTHER_GENDER = 205;
    public static final int ITEM_OTHER_STATE = 206;
    public static final int ITEM_OTHER_POSTCODE = 207;
    /**
     * These continue the small numbering after NAME_INFO's 9, even though they are declared after
     * the ITEM_ block.
     */
    public static final int EDIT_ERROR = 10;
    public static final int TEXT_STRING = 11;

    private String hint;
    private String content;
    private String content1;
    /**
     * type and itemCode are plain ints, so a bean built with the no-arg constructor starts with 0
     * in both, a value no constant here uses.
     */
    private int type;
    private int itemCode;

    /**
     * Delegates to the Lombok all-args constructor, whose parameters follow field order (hint,
     * content, content1, type, itemCode), so ITEM_NORMAL lands in itemCode.
     */
    public WithdrawItemBean(String hint, String content, String content1, int type) {
        this(hint, content, content1, type, ITEM_NORMAL);
    }

}
