/*
 * Getter and setter pairs for twelve properties of one object, among them amount, fee, code, note,
 * icon, a field definition, a ride name and a deposit method. Implementations decide where each
 * value is stored.
 */
package app.realm.proxy;

import app.model.schema.RideName;
import app.model.schema.FieldDefinition;
import app.wallet.deposit.DepositMethod;

public interface DepositAccessor {
	void setName(String value) ;
	Double getAmount() ;
	String getName() ;
	String getDescription() ;
	Double getFee() ;
	String getCode() ;
	FieldDefinition getFieldDefinition() ;
	void setRideName(RideName value) ;
	void setDepositMethod(DepositMethod value) ;
	void setAmount(Double value) ;
	String getId() ;
	void setId(String value) ;
	void setDescription(String value) ;
	String getType() ;
	void setType(String value) ;
	void setCode(String value) ;
	String getIcon() ;
	RideName getRideName() ;
	void setIcon(String value) ;
	DepositMethod getDepositMethod() ;
	void setFee(Double value) ;
	String getNote() ;
	void setFieldDefinition(FieldDefinition value) ;
	void setNote(String value) ;
}
