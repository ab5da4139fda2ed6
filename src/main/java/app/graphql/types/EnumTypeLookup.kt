/*
 * Returns the first RawValueEnum constant whose rawValue equals the string, otherwise UNKNOWN__.
 */
package app.graphql.types

public object EnumTypeLookup {
	public fun fromRawValue(rawValue: String): RawValueEnum {
		for(enumType in enumValues<RawValueEnum>()) {
			if(enumType.rawValue == rawValue) {
				return enumType
			}
		}

		return RawValueEnum.UNKNOWN__
	}
}
