/*
 * Holds the personal, card and bank-account details of a withdrawal as plain strings, on top of
 * whatever ChargeBean carries. Lombok builds the setters, equals, hashCode, toString and both
 * constructors. The hand-written getters override what Lombok would generate, so every read turns
 * a null or zero-length value into "". Because fastjson serializes through getters, unset fields
 * come out in JSON as "" rather than being left out, except idNumber, which its annotation
 * excludes.
 */
package com.galrotia.acube.bean.charge.withdraw;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.charge.ChargeBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Withdrawal details; every getter returns "" instead of an empty value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithdrawInfoBean extends ChargeBean implements Serializable {

    /**
     * The all-args constructor takes these fields in the order they are declared here, and only
     * these, not the ChargeBean fields. Moving or inserting a field therefore changes the
     * parameter order for every caller of that constructor.
     */
    private String address;
    private String birthdayDate;
    private String cardBank;
    private String cardNumber;
    private String city;
    private String email;
    private String expireDate;
    private String firstname;
    private String gender;
    /**
     * fastjson leaves this field out when writing JSON but can still fill it when reading. Local
     * code can read it through getIdNumber as usual.
     */
    @JSONField(serialize = false)
    private String idNumber;
    private String issueDate;
    private String lastname;
    private String phone;
    private String locationId; // 地点id
    private String bankId; //银行id
    private String verifyCode;
    private String middlename; // 中间名
    private String postcode; // 邮政编码

    private String state; // 州
    private String cpf;
    private String accountType;
    private String id;

    private String branchCode; // 银行支店名代码
    private String branchName; // 银行支店名

    private String bankName; // 银行名称
    private String name; // 户名
    private String bankAccountType;//银行账户类型值
    private String bankBranch; // 银行支行
    private String bankRoutingNumber; //银行分行编号

    //银行账户类型描述
    private String bankAccountTypeDesc;
    //银行账户号码
    private String bankAccountNumber;
    //名字的片假名
    private String nameInKatakana;


    /**
     * Each getter follows this pattern. blankj StringUtils.isEmpty is true for null and for a
     * zero-length string, so both give "". A blank value such as " " is returned unchanged. The
     * setters Lombok generates store the raw value, so a field set to null still reads back as "".
     */
    public String getAccountType() {
        return StringUtils.isEmpty(accountType) ? "" : accountType;
    }

    public String getAddress() {
        return StringUtils.isEmpty(address) ? "" : address;
    }

    public String getBankAccountNumber() {
        return StringUtils.isEmpty(bankAccountNumber) ? "" : bankAccountNumber;
    }

    public String getBankAccountType() {
        return StringUtils.isEmpty(bankAccountType) ? "" : bankAccountType;
    }

    public String getBankAccountTypeDesc() {
        return StringUtils.isEmpty(bankAccountTypeDesc) ? "" : bankAccountTypeDesc;
    }

    public String getBankBranch() {
        return StringUtils.isEmpty(bankBranch) ? "" : bankBranch;
    }

    public String getBankId() {
        return StringUtils.isEmpty(bankId) ? "" : bankId;
    }

    public String getBankName() {
        return StringUtils.isEmpty(bankName) ? "" : bankName;
    }

    public String getBankRoutingNumber() {
        return StringUtils.isEmpty(bankRoutingNumber) ? "" : bankRoutingNumber;
    }

    public String getBirthdayDate() {
        return StringUtils.isEmpty(birthdayDate) ? "" : birthdayDate;
    }

    public String getBranchCode() {
        return StringUtils.isEmpty(branchCode) ? "" : branchCode;
    }

    public String getBranchName() {
        return StringUtils.isEmpty(branchName) ? "" : branchName;
    }

    public String getCardBank() {
        return StringUtils.isEmpty(cardBank) ? "" : cardBank;
    }

    public String getCardNumber() {
        return StringUtils.isEmpty(cardNumber) ? "" : cardNumber;
    }

    public String getCity() {
        return StringUtils.isEmpty(city) ? "" : city;
    }

    public String getCpf() {
        return StringUtils.isEmpty(cpf) ? "" : cpf;
    }

    public String getEmail() {
        return StringUtils.isEmpty(email) ? "" : email;
    }

    public String getExpireDate() {
        return StringUtils.isEmpty(expireDate) ? "" : expireDate;
    }

    public String getFirstname() {
        return StringUtils.isEmpty(firstname) ? "" : firstname;
    }

    public String getGender() {
        return StringUtils.isEmpty(gender) ? "" : gender;
    }

    /**
     * The same null-to-"" rule applies here. A bean whose id was never set reports "", so a caller
     * cannot tell an unset id from an empty one.
     */
    public String getId() {
        return StringUtils.isEmpty(id) ? "" : id;
    }

    /**
     * This still returns "" for null even though the value never reaches serialized JSON. Callers
     * building requests by hand get an empty string, not null.
     */
    public String getIdNumber() {
        return StringUtils.isEmpty(idNumber) ? "" : idNumber;
    }

    public String getIssueDate() {
        return StringUtils.isEmpty(issueDate) ? "" : issueDate;
    }

    public String getLastname() {
        return StringUtils.isEmpty(lastname) ? "" : lastname;
    }

    public String getLocationId() {
        return StringUtils.isEmpty(locationId) ? "" : locationId;
    }

    public String getMiddlename() {
        return StringUtils.isEmpty(middlename) ? "" : middlename;
    }

    public String getName() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public String getNameInKatakana() {
        return StringUtils.isEmpty(nameInKatakana) ? "" : nameInKatakana;
    }

    public String getPhone() {
        return StringUtils.isEmpty(phone) ? "" : phone;
    }

    public String getPostcode() {
        return StringUtils.isEmpty(postcode) ? "" : postcode;
    }

    public String getState() {
        return StringUtils.isEmpty(state) ? "" : state;
    }

    /**
     * This is the last explicit getter. Any field added later without its own getter gets a plain
     * Lombok getter, which can return null and breaks the ""-instead-of-null rule the other fields
     * keep.
     */
    public String getVerifyCode() {
        return StringUtils.isEmpty(verifyCode) ? "" : verifyCode;
    }
}
