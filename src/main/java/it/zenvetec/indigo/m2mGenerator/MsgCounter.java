/*
 * Counts messages: inc pre-increments from zero, so the first call returns 1.
 */
package it.zenvetec.indigo.m2mGenerator;

public class MsgCounter {
	
	int n = 0;
	
	public MsgCounter(){
		System.out.println("MsgCounter pojo created");
	}
	public int inc(){
		return ++n;
	}
	public int msgNum(){
		return n;
	}
}
