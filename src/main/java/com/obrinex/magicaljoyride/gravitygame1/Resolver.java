/*
 * Stores the given ActionResolver in a static field that screens null-check before use.
 */
package com.obrinex.magicaljoyride.gravitygame1;

class Resolver extends WitchStartGame {
	
	public static ActionResolver myActionResolver;
	
		public Resolver(ActionResolver actionResolver){
			myActionResolver = actionResolver;
		}
}
