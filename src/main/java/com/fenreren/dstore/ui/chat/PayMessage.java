/*
 * Pairs a payment outcome with a Smack XMPP message. The single-argument constructor leaves
 * message null.
 */
package com.fenreren.dstore.ui.chat;

import org.jivesoftware.smack.packet.Message;

public class PayMessage {

	public enum PayStatus{
		PAY_SUCESS , PAY_FAIL
	}
	public Message message;
	public PayStatus status;
	
	public PayMessage (PayStatus pay_status , Message message){
		this.message = message;
		status = pay_status;
	}
	
	public PayStatus getStatus() {
		return status;
	}
	public void setStatus(PayStatus status) {
		this.status = status;
	}
	public PayMessage(PayStatus pay_status){
		
		status = pay_status;
	}
}
