/*
 * Stand-in for the 4399 payment service's config, which no registry serves: it takes the
 * settings and needs none of them.
 */
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
	public static class Builder {
		public Builder(Context context) {
		}

		public Builder setDebugEnabled(boolean debugEnabled) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setSupportExcess(boolean supportExcess) {
			return this;
		}

		public Builder setGameKey(String gameKey) {
			return this;
		}

		public Builder setGameName(String gameName) {
			return this;
		}

		public OperateCenterConfig build() {
			return new OperateCenterConfig();
		}
	}
}
