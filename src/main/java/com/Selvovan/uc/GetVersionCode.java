/*
 * Prints the fixed version string 0.9.1 to standard output when run.
 */
package com.Selvovan.uc;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("0.9.1");
	}

}
