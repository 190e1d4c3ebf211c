/*
 * Three read-only strings with getters and no setters, so a BankDto is filled only reflectively
 * and any absent value reads as null.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 已绑定的银行卡
 */
public class BankDto {
    private String bankName;
    private String userName;
    private String cardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
