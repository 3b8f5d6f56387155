/*
 * Stand-in for ActiveAndroid's Model: a row of the table named by @Table, one column per @Column
 * field. The id is serialized with the model, so a copy passed between activities saves to its
 * own row.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model implements Serializable {
	private Long id;

	public final Long getId() {
		return id;
	}

	public final void save() {
		String table = table(getClass());
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				Object value = field.get(this);
				// Every value goes in as its string, unlike ActiveAndroid, which puts each by its
				// field type; NUMERIC columns convert numbers back.
				values.put(field.getAnnotation(Column.class).name(), value == null ? null : value.toString());
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		if (id == null) {
			id = ActiveAndroid.database.insertOrThrow(table, null, values);
		} else {
			ActiveAndroid.database.update(table, values, "id=?", new String[] { id.toString() });
		}
	}

	/** Makes the type's table on first use and returns its name. */
	public static String table(Class<? extends Model> type) {
		String name = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(type)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name());
			sql.append(field.getType() == String.class ? " TEXT" : " NUMERIC");
		}
		ActiveAndroid.database.execSQL(sql.append(")").toString());
		return name;
	}

	/** Runs the query and returns each row as a new model of the type. */
	public static <T extends Model> List<T> load(Class<T> type, String sql, String[] args) {
		List<T> models = new ArrayList<T>();
		Cursor cursor = ActiveAndroid.database.rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				T model = type.newInstance();
				((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
				for (Field field : columns(type)) {
					int i = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
					Class<?> kind = field.getType();
					if (!cursor.isNull(i)) {
						field.set(model, kind == String.class ? cursor.getString(i) : kind == int.class ? (Object) cursor.getInt(i) : cursor.getLong(i));
					}
				}
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return models;
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
