/*
 * Plain bean that serves both as the Room row of table Message and as the Gson target for the
 * server's message list, so each field name is at once a column name and a JSON key. Every field
 * is a boxed type, so a key missing from the JSON stays null and is stored as NULL; in the
 * repository test, {"msgId":8} gives a row whose title is null.
 */
package com.mm.droid.message.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Message {

    /**
     * Storing a row whose msgId already exists replaces the stored one, as MessageDaoTest checks,
     * so the server's id decides row identity.
     */
    @PrimaryKey
    private Long msgId;
    private String title;
    private Integer msgType;
    private Integer msgLanguage;
    private Integer bizType;
    private String digest;
    /**
     * Stored as the text received, like expiredDate; nothing here parses or compares it as a date.
     */
    private String createTime;
    private String expiredDate;
    private Integer status;
    private Integer rank;

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Integer getMsgLanguage() {
        return msgLanguage;
    }

    public void setMsgLanguage(Integer msgLanguage) {
        this.msgLanguage = msgLanguage;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
