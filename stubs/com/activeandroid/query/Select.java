/*
 * Stand-in for ActiveAndroid's Select query: the where and order clauses are used as the caller
 * gives them; the limit is bound as a parameter.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

public class Select {
	public Select all() {
		return this;
	}

	public From from(Class<? extends Model> type) {
		return new From(type);
	}

	public static class From {
		private final Class<? extends Model> type;
		private String where = "", orderBy = "";
		private String[] args;

		From(Class<? extends Model> type) {
			this.type = type;
		}

		public From where(String clause) {
			where = " WHERE " + clause;
			return this;
		}

		public From orderBy(String clause) {
			orderBy = " ORDER BY " + clause;
			return this;
		}

		public From limit(int limit) {
			args = new String[] { String.valueOf(limit) };
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T extends Model> List<T> execute() {
			String sql = "SELECT * FROM " + Model.table(type) + where + orderBy + (args == null ? "" : " LIMIT ?");
			return (List<T>) Model.load(type, sql, args);
		}
	}
}
