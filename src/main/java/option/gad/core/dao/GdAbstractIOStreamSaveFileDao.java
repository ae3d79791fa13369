/*
 * Writes an entity to a stream and reads it back into an entity that already exists. save puts the
 * type name on the header line and then the JSON, while load skips that line and hands the rest to
 * Jackson, which updates the given object in place. Both use one mapper, built lazily and then
 * kept. The mapper sees only public fields and names them through reflectableName. It also maps
 * every interface and abstract ancestor of each class from configLoadClasses to that class, so
 * fields declared with those types are read back as the concrete class.
 */
package option.gad.core.dao;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.module.SimpleAbstractTypeResolver;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.kt.annotation.Reflectable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

/**
 * エンティティをストリームに保存・読込するDaoです。
 *
 * 1行目に保存した型の名前をヘッダーのエンコーディングで書き、
 * 続けてエンティティのpublicフィールドをJSONで書きます。
 * フィールドは@Reflectableの名前、なければフィールド名をキーにします。
 *
 * @param <E> エンティティの型
 */
public abstract class GdAbstractIOStreamSaveFileDao<E> {

	/**
	 * Built by the first save or load, then reused, so configLoadClasses and the naming strategy
	 * are read only once per DAO instance.
	 */
	private ObjectMapper mapper;

	/**
	 * 読込時、インターフェースや抽象クラスで宣言された項目を
	 * それを実装・継承したこれらのクラスとして読み込みます。
	 *
	 * @return 読込クラス
	 */
	protected abstract Class<?>[] configLoadClasses();

	protected String configHeaderEncoding() {
		return "UTF-8";
	}

	protected String configInputEncoding() {
		return "UTF-8";
	}

	protected String configOutputEncoding() {
		return "UTF-8";
	}

	/**
	 * エンティティを保存します。
	 *
	 * @param out 出力先
	 * @param entity エンティティ
	 */
	public void save(OutputStream out, E entity) {
		// Uses the runtime class, not E, so a subclass instance writes its own @Reflectable name
		// or simple name; load never checks this header, it only skips it.
		String typeName = reflectableName(entity.getClass(),entity.getClass().getSimpleName());
		try {
			// The newline ends the header, and load's skip loop depends on it; the header and the
			// body may use different encodings.
			out.write((typeName +"\n").getBytes(configHeaderEncoding()));
			out.write(getMapper().writeValueAsString(entity).getBytes(configOutputEncoding()));
			out.flush();
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 保存されたエンティティを読み込みます。
	 *
	 * @param in 入力元
	 * @param entity 読み込んだ値をセットするエンティティ
	 */
	public void load(InputStream in, E entity) {
		try {
			// ヘッダー行を読み飛ばします（ASCII互換のエンコーディングでは改行は1バイトです）
			for(int b = in.read();b != -1 && b != '\n';b = in.read()) {
			}
			// readerForUpdating writes into the given entity rather than creating one, so a field
			// absent from the JSON keeps the value the entity had before load.
			getMapper().readerForUpdating(entity).readValue(new InputStreamReader(in,configInputEncoding()));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Synchronized so that two threads using one DAO for the first time build a single mapper and
	 * never see a half-configured one.
	 */
	private synchronized ObjectMapper getMapper() {
		if(mapper != null) {
			return mapper;
		}
		SimpleAbstractTypeResolver resolver = new SimpleAbstractTypeResolver();
		// Each load class is registered for all of its abstract ancestors; the recursion starts
		// from the class itself, and addMappings skips that class.
		for(Class<?> loadClass:configLoadClasses()) {
			addMappings(resolver,loadClass,loadClass);
		}
		SimpleModule module = new SimpleModule();
		module.setAbstractTypes(resolver);
		// Getter, setter and creator detection is off and only public fields are visible, so
		// accessor methods on an entity add no JSON properties and private fields are neither
		// written nor read.
		mapper = new ObjectMapper()
			.registerModule(module)
			.setVisibility(PropertyAccessor.ALL,Visibility.NONE)
			.setVisibility(PropertyAccessor.FIELD,Visibility.PUBLIC_ONLY)
			.setPropertyNamingStrategy(new PropertyNamingStrategy() {
				@Override
				public String nameForField(MapperConfig<?> config,AnnotatedField field,String defaultName) {
					// Jackson uses this name both when writing and when reading, so a renamed
					// field still round-trips, as long as it keeps the same @Reflectable name on
					// both sides.
					return reflectableName(field.getAnnotated(),defaultName);
				}
			});
		return mapper;
	}

	/**
	 * @Reflectableの名前、なければdefaultNameを返します。
	 */
	private static String reflectableName(AnnotatedElement element,String defaultName) {
		Reflectable reflectable = element.getAnnotation(Reflectable.class);
		// An empty name counts as absent, so @Reflectable with name "" falls back to defaultName.
		return reflectable == null || reflectable.name().isEmpty() ? defaultName : reflectable.name();
	}

	/**
	 * loadClassが実装・継承するインターフェースと抽象クラスをloadClassに対応付けます。
	 */
	@SuppressWarnings("unchecked")
	private void addMappings(SimpleAbstractTypeResolver resolver,Class<?> type,Class<?> loadClass) {
		// getSuperclass returns null for interfaces and for Object's subclasses at the top, and
		// that ends each branch of the recursion.
		if(type == null || type == Object.class) {
			return;
		}
		if(type != loadClass && (type.isInterface() || Modifier.isAbstract(type.getModifiers()))) {
			resolver.addMapping((Class<Object>) type,(Class<Object>) loadClass);
		}
		// Climbs the superclass chain and every implemented interface, so interfaces inherited
		// from a superclass are mapped as well.
		addMappings(resolver,type.getSuperclass(),loadClass);
		for(Class<?> i:type.getInterfaces()) {
			addMappings(resolver,i,loadClass);
		}
	}
}
