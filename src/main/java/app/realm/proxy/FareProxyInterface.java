/*
 * Declares read and write accessors for a fare record. The String fields include sku, label, code
 * and status, the Double amounts include fee, rate, balance and credit, and one value is a
 * RideResponse.
 */
package app.realm.proxy;

import app.model.fare.RideResponse;

public interface FareProxyInterface {
    public String getSku();
    public void setDiscount(Double value);
    public void setTax(Double value);
    public String getCurrency();
    public Double getFee();

    public String getUnit();

    public void setSubtotal(Double subtotal);

    public String getLabel();
    public String getCode();
    public void setTotal(Double total);
    public Double getRate();
    public void setStatus(String status);
    public Double getBalance();
    public Double getHold();
    public void setAmount(Double amount);
    public Double getCredit();
    public Double getDebit();
    public void setNote(String note);
    public Double getLimitValue();

    public void setReference(String reference);
    public String getId();
    public void setName(String name);
    public String getDescription();

    public void setCategory(String category);
    public void setSource(String source);
    public void setTarget(String target);
    public String getOwner();
    public String getType();
    public String getKind();
    public void setFee(Double value);
    /**
     * Unlike the other amount accessors, the amountValue pair takes and returns a RideResponse
     * object rather than a Double.
     */
    public RideResponse getAmountValue();
    public void setBalance(Double balance);

    public void setCurrency(String currency);
    public void setCode(String code);
    public void setLabel(String label);

    public void setRate(Double price);

    public Double getOffset();

    public Double getCap();

    public void setAmountValue(RideResponse amount);

    /**
     * This Double is written through setLimitAmount, while the reader declared above is
     * getLimitValue; several fields here have only a getter or only a setter.
     */
    public void setLimitAmount(Double value);

    public String getStatus();

    public void setDescriptionText(String description);
}
