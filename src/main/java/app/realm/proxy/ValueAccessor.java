/*
 * Declares String accessors for a key, a value and a remark, plus a Double weight reader and a
 * score writer.
 */
package app.realm.proxy;

public interface ValueAccessor {
    public void setScore(Double value);
    public String getRemark();
    public Double getWeight();
    public void setRemark(String remark);

    public String getKey();
    public void setKey(String keyName);
    public void setValue(String value);

    public String getValue();
}
