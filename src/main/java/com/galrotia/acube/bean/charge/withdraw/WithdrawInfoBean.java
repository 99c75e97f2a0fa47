package com.galrotia.acube.bean.charge.withdraw;

import com.blankj.utilcode.util.h1_2;
import com.galrotia.acube.bean.charge.ChargeBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import serialization.FieldSerialization;

/**
 * Withdrawal details; every getter returns "" instead of an empty value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithdrawInfoBean extends ChargeBean implements Serializable {

    private String address;
    private String birthdayDate;
    private String cardBank;
    private String cardNumber;
    private String city;
    private String email;
    private String expireDate;
    private String firstname;
    private String gender;
    @FieldSerialization(serialize = false)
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


    public String getAccountType() {
        return h1_2.g(accountType) ? "" : accountType;
    }

    public String getAddress() {
        return h1_2.g(address) ? "" : address;
    }

    public String getBankAccountNumber() {
        return h1_2.g(bankAccountNumber) ? "" : bankAccountNumber;
    }

    public String getBankAccountType() {
        return h1_2.g(bankAccountType) ? "" : bankAccountType;
    }

    public String getBankAccountTypeDesc() {
        return h1_2.g(bankAccountTypeDesc) ? "" : bankAccountTypeDesc;
    }

    public String getBankBranch() {
        return h1_2.g(bankBranch) ? "" : bankBranch;
    }

    public String getBankId() {
        return h1_2.g(bankId) ? "" : bankId;
    }

    public String getBankName() {
        return h1_2.g(bankName) ? "" : bankName;
    }

    public String getBankRoutingNumber() {
        return h1_2.g(bankRoutingNumber) ? "" : bankRoutingNumber;
    }

    public String getBirthdayDate() {
        return h1_2.g(birthdayDate) ? "" : birthdayDate;
    }

    public String getBranchCode() {
        return h1_2.g(branchCode) ? "" : branchCode;
    }

    public String getBranchName() {
        return h1_2.g(branchName) ? "" : branchName;
    }

    public String getCardBank() {
        return h1_2.g(cardBank) ? "" : cardBank;
    }

    public String getCardNumber() {
        return h1_2.g(cardNumber) ? "" : cardNumber;
    }

    public String getCity() {
        return h1_2.g(city) ? "" : city;
    }

    public String getCpf() {
        return h1_2.g(cpf) ? "" : cpf;
    }

    public String getEmail() {
        return h1_2.g(email) ? "" : email;
    }

    public String getExpireDate() {
        return h1_2.g(expireDate) ? "" : expireDate;
    }

    public String getFirstname() {
        return h1_2.g(firstname) ? "" : firstname;
    }

    public String getGender() {
        return h1_2.g(gender) ? "" : gender;
    }

    public String getId() {
        return h1_2.g(id) ? "" : id;
    }

    public String getIdNumber() {
        return h1_2.g(idNumber) ? "" : idNumber;
    }

    public String getIssueDate() {
        return h1_2.g(issueDate) ? "" : issueDate;
    }

    public String getLastname() {
        return h1_2.g(lastname) ? "" : lastname;
    }

    public String getLocationId() {
        return h1_2.g(locationId) ? "" : locationId;
    }

    public String getMiddlename() {
        return h1_2.g(middlename) ? "" : middlename;
    }

    public String getName() {
        return h1_2.g(name) ? "" : name;
    }

    public String getNameInKatakana() {
        return h1_2.g(nameInKatakana) ? "" : nameInKatakana;
    }

    public String getPhone() {
        return h1_2.g(phone) ? "" : phone;
    }

    public String getPostcode() {
        return h1_2.g(postcode) ? "" : postcode;
    }

    public String getState() {
        return h1_2.g(state) ? "" : state;
    }

    public String getVerifyCode() {
        return h1_2.g(verifyCode) ? "" : verifyCode;
    }
}
