/*
 * Renders a message as indented, text-format-style lines by reflecting over its declared methods
 * instead of using a schema. toText writes a "# " header and then calls appendFields, which picks
 * each property that has both a getter and a matching setter and skips values left at their
 * defaults. appendField writes a single name/value line, flattening lists and recursing into
 * nested messages with 2 more spaces of indent. Extensions follow, labelled by their number in
 * brackets, and then the unknown fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class MessageTextPrinter {

  // Prints every property that has a getter and a setter, found by reflection.
  private static void appendFields(Message message, StringBuilder builder, int indent) {
    // noArgMethods holds only methods without parameters, so only those are used as getters or
    // has-methods. allMethods holds every declared method and is used to find setters of any
    // arity. Overloads that share a name keep only the last one seen.
    Map<String, Method> noArgMethods = new HashMap<>();
    Map<String, Method> allMethods = new HashMap<>();
    // A TreeSet, so properties come out in alphabetical order of their getter names, not in
    // field-number order.
    Set<String> getterNames = new TreeSet<>();
    for (Method method : message.getClass().getDeclaredMethods()) {
      allMethods.put(method.getName(), method);
      if (method.getParameterTypes().length == 0) {
        noArgMethods.put(method.getName(), method);
        if (method.getName().startsWith("get")) {
          getterNames.add(method.getName());
        }
      }
    }
    Iterator<String> getters = getterNames.iterator();
    while (getters.hasNext()) {
      String getterName = getters.next();
      // Removes the first "get", which is the leading prefix here because every name in the set
      // starts with it.
      String propertyName = getterName.replaceFirst("get", "");
      // Repeated fields are exposed as getXxxList. For example, getTagsList gives listName "tags"
      // and prints each element under "tags". Names ending in OrBuilderList skip this branch and
      // fall through to the setter check.
      if (propertyName.endsWith("List") && !propertyName.endsWith("OrBuilderList")) {
        String head = String.valueOf(propertyName.substring(0, 1).toLowerCase());
        String tail = String.valueOf(propertyName.substring(1, propertyName.length() - 4));
        String listName = tail.length() != 0 ? head.concat(tail) : new String(head);
        String listSuffix = String.valueOf(propertyName);
        Method method = noArgMethods.get(listSuffix.length() != 0 ? "get".concat(listSuffix) : new String("get"));
        if (method != null) {
          appendField(builder, indent, toSnakeCase(listName), GeneratedMessage.invoke(method, message, new Object[0]));
          continue;
        }
      }
      String setSuffix = String.valueOf(propertyName);
      // A property is printed only if a setter with the same suffix exists, so getters without a
      // matching setter are ignored.
      if (allMethods.get(setSuffix.length() != 0 ? "set".concat(setSuffix) : new String("set")) != null) {
        // A getXxxBytes companion is skipped whenever a getXxx exists, so a string field is not
        // printed twice. For example, getNameBytes is skipped if getName exists.
        if (propertyName.endsWith("Bytes")) {
          String stringSuffix = String.valueOf(propertyName.substring(0, propertyName.length() - 5));
          if (noArgMethods.containsKey(stringSuffix.length() != 0 ? "get".concat(stringSuffix) : new String("get"))) {
            continue;
          }
        }
        // Only the first letter is lowercased, so toSnakeCase later inserts an underscore before
        // every other capital letter. For example, "UserId" becomes "userId" and then "user_id".
        String head = String.valueOf(propertyName.substring(0, 1).toLowerCase());
        String tail = String.valueOf(propertyName.substring(1));
        String fieldName = tail.length() != 0 ? head.concat(tail) : new String(head);
        String getSuffix = String.valueOf(propertyName);
        Method getter = noArgMethods.get(getSuffix.length() != 0 ? "get".concat(getSuffix) : new String("get"));
        String hasSuffix = String.valueOf(propertyName);
        Method hasMethod = noArgMethods.get(hasSuffix.length() != 0 ? "has".concat(hasSuffix) : new String("has"));
        if (getter != null) {
          Object value = GeneratedMessage.invoke(getter, message, new Object[0]);
          boolean isSet;
          if (hasMethod == null) {
            // Without a has-method, a field counts as set when it differs from its type's default.
            boolean isDefault;
            if (value instanceof Boolean) {
              if (((Boolean) value).booleanValue()) {
                isDefault = false;
              } else {
                isDefault = true;
              }
            } else {
              if (value instanceof Integer) {
                if (((Integer) value).intValue() != 0) {
                  isDefault = false;
                } else {
                  isDefault = true;
                }
              } else {
                if (value instanceof Float) {
                  if (((Float) value).floatValue() != 0.0f) {
                    isDefault = false;
                  } else {
                    isDefault = true;
                  }
                } else {
                  if (value instanceof Double) {
                    if (((Double) value).doubleValue() != 0.0d) {
                      isDefault = false;
                    } else {
                      isDefault = true;
                    }
                  } else {
                    if (value instanceof String) {
                      isDefault = value.equals("");
                    } else {
                      if (value instanceof ByteString) {
                        isDefault = value.equals(ByteString.EMPTY);
                      } else {
                        if (value instanceof Message) {
                          // Compares by identity, so a nested message counts as default only when
                          // it is the exact default-instance object.
                          if (value != ((Message) value).getDefaultInstanceForType()) {
                            isDefault = false;
                          } else {
                            isDefault = true;
                          }
                        } else {
                          // Enums count as default only at ordinal 0. Any type not tested above,
                          // such as Long, always counts as set, even when it is 0.
                          if (!(value instanceof Enum) || ((Enum) value).ordinal() != 0) {
                            isDefault = false;
                          } else {
                            isDefault = true;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            if (!isDefault) {
              isSet = true;
            } else {
              isSet = false;
            }
          } else {
            // When a has-method exists, its answer decides whether the field is printed, whatever
            // the value is.
            isSet = ((Boolean) GeneratedMessage.invoke(hasMethod, message, new Object[0])).booleanValue();
          }
          if (isSet) {
            appendField(builder, indent, toSnakeCase(fieldName), value);
          }
        }
      }
    }

    if (message instanceof GeneratedMessage.ExtendableMessage) {
      Iterator it = ((GeneratedMessage.ExtendableMessage) message).extensions.iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        int number = ((FieldSet.FieldDescriptor) entry.getKey()).getNumber();
        // For example, an extension numbered 100 is printed under the label "[100]".
        StringBuilder label = new StringBuilder(13).append("[").append(number).append("]");
        appendField(builder, indent, label.toString(), entry.getValue());
      }
    }
    UnknownFieldSet unknownFieldSet = ((GeneratedMessage) message).unknownFields;
    if (unknownFieldSet != null) {
      // Unknown fields are appended last, at the current indent.
      unknownFieldSet.appendTo(builder, indent);
    }
  }

  static final void appendField(StringBuilder builder, int indent, String name, Object value) {
    // Each list element gets its own line under the same name, and nested lists are flattened
    // recursively.
    if (value instanceof List) {
      for (Object element : (List) value) {
        appendField(builder, indent, name, element);
      }
      return;
    }
    builder.append('\n');
    for (int i = 0; i < indent; i++) {
      builder.append(' ');
    }
    builder.append(name);
    if (value instanceof String) {
      builder.append(": \"");
      // Strings are encoded as UTF-8 bytes and escaped the same way as ByteString values, so both
      // print as quoted escaped text.
      builder.append(TextEscaper.escapeBytes(ByteString.copyFromUtf8((String) value)));
      builder.append('\"');
    } else if (value instanceof ByteString) {
      builder.append(": \"");
      builder.append(TextEscaper.escapeBytes((ByteString) value));
      builder.append('\"');
    } else if (value instanceof GeneratedMessage) {
      builder.append(" {");
      // A nested message opens with " {", prints its fields 2 spaces deeper, and closes with "}"
      // on its own line at the outer indent.
      appendFields((GeneratedMessage) value, builder, indent + 2);
      builder.append("\n");
      for (int i = 0; i < indent; i++) {
        builder.append(' ');
      }
      builder.append("}");
    } else {
      builder.append(": ").append(value.toString());
    }
  }

  static String toText(Message message, String str) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("# ").append(str);
    appendFields(message, stringBuilder, 0);
    return stringBuilder.toString();
  }

  /**
   * Adds "_" before each uppercase character and lowercases it. For example, "userIdValue" becomes
   * "user_id_value".
   */
  private static final String toSnakeCase(String str) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < str.length(); i++) {
      char charAt = str.charAt(i);
      if (Character.isUpperCase(charAt)) {
        stringBuilder.append("_");
      }
      stringBuilder.append(Character.toLowerCase(charAt));
    }
    return stringBuilder.toString();
  }
}
